package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/** Stand-in for Architectury's DeferredRegister: queues entries, and register() puts them in the registry. */
public class DeferredRegister<T> {
    private final String modId;
    private final class_2378<T> registry;
    private final List<Runnable> queued = new ArrayList<>();

    private DeferredRegister(String modId, class_2378<T> registry) {
        this.modId = modId;
        this.registry = registry;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, key.registry());
    }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(new class_2960(modId, name));
        queued.add(() -> entry.value = registry.register(entry.id, supplier.get()));
        return entry;
    }

    public void register() {
        queued.forEach(Runnable::run);
        queued.clear();
    }
}
