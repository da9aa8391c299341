package net.minecraft;

/** Stand-in for Minecraft's ServerPlayerEntity. */
public class class_3222 extends class_1657 {
    public class_3222(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
