package net.minecraft;

/** Stand-in for Minecraft's BlockSoundGroup, with the constants the mod uses. */
public enum class_2498 {
    field_11547
}
