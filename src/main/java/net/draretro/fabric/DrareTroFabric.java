/*
 * Fabric's main entry point: it loads the mod's config from the loader's config folder, passed as
 * a path string, and then runs the shared startup.
 */
package net.draretro.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.draretro.Config;
import net.draretro.DrareTro;

public class DrareTroFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // The config is read before anything is registered.
        Config.Load(FabricLoader.getInstance().getConfigDir().toString());
        DrareTro.init();
    }
}
