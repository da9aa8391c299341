package net.minecraft;

/** Stand-in for Minecraft's MutableText; formatting is dropped. */
public interface class_5250 extends class_2561 {
    default class_5250 method_27692(class_124 formatting) {
        return this;
    }

    default class_5250 method_27695(class_124... formattings) {
        return this;
    }
}
