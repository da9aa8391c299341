package dev.architectury.registry.registries;

/** Stand-in for Architectury's Registries; the registers reach the registries through their keys. */
public final class Registries {
    public static Registries get(String modId) {
        return new Registries();
    }
}
