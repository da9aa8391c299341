package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's Registry: a map from id to entry and back. */
public class class_2378<T> {
    public static final class_2378<class_2248> BLOCK = new class_2378<>();
    public static final class_2378<class_1792> field_11142 = new class_2378<>();
    public static final class_2378<class_2591<?>> BLOCK_ENTITY_TYPE = new class_2378<>();
    public static final class_2378<class_3917<?>> SCREEN_HANDLER = new class_2378<>();
    public static final class_2378<class_3852> field_17167 = new class_2378<>();
    public static final class_5321<class_2378<class_2248>> field_25105 = new class_5321<>(BLOCK);
    public static final class_5321<class_2378<class_1792>> field_25108 = new class_5321<>(field_11142);
    public static final class_5321<class_2378<class_2591<?>>> field_25073 = new class_5321<>(BLOCK_ENTITY_TYPE);
    public static final class_5321<class_2378<class_3917<?>>> field_25083 = new class_5321<>(SCREEN_HANDLER);

    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    /** The entry under that id, or null for an unknown id. */
    public T method_10223(class_2960 id) {
        // The game's item and block registries give air here for an unknown id.
        return entries.get(id);
    }

    public <V extends T> V register(class_2960 id, V value) {
        entries.put(id, value);
        ids.put(value, id);
        return value;
    }

    public class_2960 getId(T value) {
        // Null for an unregistered value, where those game registries give the air id.
        return ids.get(value);
    }
}
