package net.minecraft;

/** Stand-in for Minecraft's Entity: its world and position. */
public class class_1297 {
    public final class_1937 field_6002;
    public final double x, y, z;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.field_6002 = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
