package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Architectury's RegistrySupplier: the entry once registered. */
public class RegistrySupplier<T> implements Supplier<T> {
    final class_2960 id;
    T value;

    RegistrySupplier(class_2960 id) {
        this.id = id;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry entry not present yet: " + id);
        }
        return value;
    }
}
