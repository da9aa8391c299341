package net.minecraft;

/** Stand-in for Minecraft's Hand, with the constants the mod uses. */
public enum class_1268 {
    MAIN_HAND
}
