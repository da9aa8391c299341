package net.minecraft;

/** Stand-in for Minecraft's BlockHitResult; the mod does not read it. */
public class class_3965 {
}
