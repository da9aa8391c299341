/*
 * Registers DepotScreen for DEPOT_MENU when the Fabric client starts, calling get(), so common
 * registration must have run first.
 */
package net.draretro.fabric;

import dev.architectury.registry.menu.MenuRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.draretro.DepotScreen;
import net.draretro.DrareTro;

public class DrareTroFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        MenuRegistry.registerScreenFactory(DrareTro.DEPOT_MENU.get(), (menu, inventory, title) -> new DepotScreen(menu, inventory, title));
    }
}
