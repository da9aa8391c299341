package dev.architectury.registry.registries;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Architectury's Registries: one manager per mod; the registers reach the registries through their keys. */
public final class Registries {
    private static final Map<String, Registries> BY_MOD = new HashMap<>();

    public static Registries get(String modId) {
        return BY_MOD.computeIfAbsent(modId, id -> new Registries());
    }
}
