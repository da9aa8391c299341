/*
 * Holds the mod id and the deferred registers for blocks, items, block entity types and menu
 * types, and queues the depot menu type as an extended menu built by DepotMenu::new. init()
 * submits all four registers and must run before any queued supplier's get() is called.
 */
package net.draretro;

import com.google.common.base.Suppliers;

import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.Registries;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_3917;

public class DrareTro {

    public static final String MOD_ID = "draretro";

    /**
     * Memoized, so the Registries instance is fetched on the first get() and reused after that.
     */
    public static final Supplier<Registries> REGISTRIES = Suppliers.memoize(() -> Registries.get(MOD_ID));
    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(DrareTro.MOD_ID, class_2378.field_25105);
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(DrareTro.MOD_ID, class_2378.field_25108);
    public static final DeferredRegister<class_2591<?>> BLOCKENTITIES = DeferredRegister.create(DrareTro.MOD_ID, class_2378.field_25073);
    public static final DeferredRegister<class_3917<?>> MENUS = DeferredRegister.create(DrareTro.MOD_ID, class_2378.field_25083);

    public static final RegistrySupplier<class_3917<DepotMenu>> DEPOT_MENU = MENUS.register("depot_menu", () -> MenuRegistry.ofExtended(DepotMenu::new));

    public static void init() {
        // Loading WorkstationDepot runs its static fields, which queue its block, item and entity
        // type on these registers before the register() calls below submit them.
        WorkstationDepot.init();

        BLOCKS.register();
        ITEMS.register();
        BLOCKENTITIES.register();
        MENUS.register();
    }
}
