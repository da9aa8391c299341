package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for Minecraft's Brain: the memories an entity holds. */
public class class_4095 {
    private final Map<class_4140<?>, Object> memories = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <U> Optional<U> method_18904(class_4140<U> type) {
        return Optional.ofNullable((U) memories.get(type));
    }

    /**
     * Stores any memory type in this stub, unlike Minecraft's Brain, which ignores types it was
     * not built with.
     */
    public <U> void remember(class_4140<U> type, U value) {
        memories.put(type, value);
    }
}
