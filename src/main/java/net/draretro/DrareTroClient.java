package net.draretro;

import dev.architectury.registry.menu.MenuRegistry;

public class DrareTroClient {

    public static void init() {
        // Reads DEPOT_MENU with get(), so it must run only after DrareTro.init() has
        // registered the menus.
        MenuRegistry.registerScreenFactory(DrareTro.DEPOT_MENU.get(), (menu, inventory, title) -> new DepotScreen(menu, inventory, title));
    }

}
