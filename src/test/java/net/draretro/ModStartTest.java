/*
 * Starts the mod with no config on disk and checks that the main entry point writes a default
 * config and registers the depot's block, item, block entity type and menu type. A second test
 * shows that the depot screen opens only after the client entry point has run.
 */
package net.draretro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1747;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModStartTest {
    static final Path CONFIG = Path.of("config", "productive_villagers_v3.cfg");
    static final class_2960 DEPOT = new class_2960("draretro:workstation_depot");

    @BeforeAll
    static void start() throws Exception {
        // Removing the file and then its folder makes the entry point create both. The path is
        // relative to the working directory, where getConfigDir points.
        Files.deleteIfExists(CONFIG);
        Files.deleteIfExists(CONFIG.getParent());
        Main.registerVanilla();
        Main.loadMod("main");
    }

    @Test
    void mainEntryPointWritesTheConfigAndRegistersTheDepot() {
        assertTrue(Files.exists(CONFIG));
        // The default config holds 14 professions, with the librarian's cost set to 9.
        assertEquals(14, Config.settings_map.size());
        assertEquals(9, Config.settings_map.get("minecraft:librarian").cost);
        assertInstanceOf(WorkstationDepot.class, class_2378.BLOCK.method_10223(DEPOT));
        class_1747 item = (class_1747) class_2378.field_11142.method_10223(DEPOT);
        // The registered item must be a BlockItem tied to the depot block, so the block's asItem
        // gives back the same object.
        assertSame(item, class_2378.BLOCK.method_10223(DEPOT).method_8389());
        assertSame(WorkstationDepot.THIS_ENTITY_TYPE.get(), class_2378.BLOCK_ENTITY_TYPE.method_10223(DEPOT));
        assertSame(DrareTro.DEPOT_MENU.get(), class_2378.SCREEN_HANDLER.method_10223(new class_2960("draretro:depot_menu")));
    }

    @Test
    void usingTheDepotOpensItsScreenOnceTheClientHasStarted() throws Exception {
        Main.placeDepot();
        class_3222 player = new class_3222(Main.WORLD, 0, 64, 2);
        // Before the client entry point has loaded no screen is opened, so using the depot yields
        // null.
        assertNull(Main.useDepot(player));
        Main.loadMod("client");
        assertInstanceOf(DepotScreen.class, Main.useDepot(player));
    }
}
