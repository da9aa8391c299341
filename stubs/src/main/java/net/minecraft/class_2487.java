package net.minecraft;

import java.util.HashMap;

/** Stand-in for Minecraft's NbtCompound: named values. */
public class class_2487 extends HashMap<String, Object> {
}
