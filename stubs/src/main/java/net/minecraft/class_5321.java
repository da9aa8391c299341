package net.minecraft;

/** Stand-in for Minecraft's RegistryKey; a registry's key here holds the registry itself. */
public record class_5321<T>(T registry) {
}
