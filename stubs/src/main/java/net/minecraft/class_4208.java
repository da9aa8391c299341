package net.minecraft;

/** Stand-in for Minecraft's GlobalPos; there is one world here, so it is a position alone. */
public record class_4208(class_2338 pos) {
    public class_2338 method_19446() {
        return pos;
    }
}
