package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: its inventory. */
public class class_1657 extends class_1309 {
    public final class_1661 inventory = new class_1661(this);

    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
