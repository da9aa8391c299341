package net.minecraft;

/** Stand-in for Minecraft's Material, with the constants the mod uses. */
public enum class_3614 {
    field_15932
}
