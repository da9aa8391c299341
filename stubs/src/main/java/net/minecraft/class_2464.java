package net.minecraft;

/** Stand-in for Minecraft's BlockRenderType, with the constants the mod uses. */
public enum class_2464 {
    field_11458
}
