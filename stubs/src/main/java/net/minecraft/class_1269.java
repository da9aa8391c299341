package net.minecraft;

/** Stand-in for Minecraft's ActionResult, with the constants the mod uses. */
public enum class_1269 {
    field_5812
}
