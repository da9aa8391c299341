package net.minecraft;

/** Stand-in for Minecraft's MatrixStack; nothing is transformed here. */
public class class_4587 {
}
