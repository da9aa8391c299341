package net.minecraft;

/** Stand-in for Minecraft's Formatting, with the constants the mod uses. */
public enum class_124 {
    field_1065, field_1078, field_1056
}
