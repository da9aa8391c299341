package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.registry.menu.MenuRegistry;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1646;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3614;
import net.minecraft.class_3852;
import net.minecraft.class_1937;
import net.minecraft.class_4140;
import net.minecraft.class_4208;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import net.minecraft.class_4970;
import net.minecraft.class_918;

/**
 * The stand-in game: registers the bit of vanilla content a run needs, loads the mod as Fabric
 * does, places a Workstation Depot with villagers around it, uses it and prints the screen.
 * Arguments: one villager each, `namespace:profession`, optionally `@dx,dy,dz` for its job site's
 * offset from the depot (by default the next free side of the depot).
 */
public final class Main {
    private static final String[] JOB_SITES = {"armorer=blast_furnace", "butcher=smoker",
            "cartographer=cartography_table", "cleric=brewing_stand", "farmer=composter", "fisherman=barrel",
            "fletcher=fletching_table", "leatherworker=cauldron", "librarian=lectern", "mason=stonecutter",
            "shepherd=loom", "toolsmith=smithing_table", "weaponsmith=grindstone"};
    private static final int[][] SIDES = {{1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}, {0, 1, 0}, {0, -1, 0}};
    private static final Map<class_3852, class_2248> JOB_SITE_BLOCKS = new HashMap<>();

    public static final class_1937 WORLD = new class_1937(false);
    public static final class_2338 DEPOT = new class_2338(0, 64, 0);

    public static void main(String[] args) throws Exception {
        registerVanilla();
        loadMod("main");
        loadMod("client");
        placeDepot();
        for (String arg : args) {
            addVillager(arg);
        }
        class_465<?> screen = useDepot(new class_3222(WORLD, 0.5, 64, 3.5));
        if (screen == null) {
            System.out.println("No screen opened.");
            return;
        }
        System.out.println(screen.title.getString());
        class_4587 matrices = new class_4587();
        screen.method_25394(matrices, 0, 0, 0);
        for (class_918.Drawn icon : new ArrayList<>(screen.field_22788.drawn)) {
            screen.method_25394(matrices, icon.x() + 8, icon.y() + 8, 0);
            for (int i = 0; i < screen.tooltip.size(); i++) {
                System.out.println((i == 0 ? "- " : "    ") + screen.tooltip.get(i));
            }
        }
    }

    /** The professions that have a job site, their job-site blocks and block items, and the cost items. */
    public static void registerVanilla() {
        for (String entry : JOB_SITES) {
            String[] names = entry.split("=");
            class_2248 block = class_2378.BLOCK.register(new class_2960(names[1]),
                    new class_2248(class_4970.class_2251.method_9637(class_3614.field_15932)));
            class_2378.field_11142.register(new class_2960(names[1]), new class_1747(block, new class_1792.class_1793()));
            JOB_SITE_BLOCKS.put(class_2378.field_17167.register(new class_2960(names[0]), new class_3852()), block);
        }
        for (String item : new String[] {"emerald", "lapis_lazuli"}) {
            class_2378.field_11142.register(new class_2960(item), new class_1792(new class_1792.class_1793()));
        }
    }

    /** Runs every entry point of that kind ("main" or "client") of each fabric.mod.json, as Fabric does. */
    public static void loadMod(String kind) throws Exception {
        // Every fabric.mod.json the class loader finds is run, with no check of its id or
        // dependencies, unlike Fabric Loader, which refuses to start when a dependency is unmet.
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod;
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mod = JsonParser.parseReader(reader).getAsJsonObject();
            }
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(kind)) {
                continue;
            }
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                // Only a plain class name with a public no-argument constructor works in this
                // stub; Fabric also accepts member references and entries naming a language
                // adapter.
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (kind.equals("main")) {
                    ((ModInitializer) entrypoint).onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    /** Places the registered Workstation Depot at DEPOT. */
    public static void placeDepot() {
        WORLD.setBlockState(DEPOT, class_2378.BLOCK.method_10223(new class_2960("draretro:workstation_depot")).getDefaultState());
    }

    /** Adds a villager for `namespace:profession[@dx,dy,dz]`, with its job-site block placed at that offset. */
    public static class_1646 addVillager(String arg) {
        String[] parts = arg.split("@");
        class_3852 profession = class_2378.field_17167.method_10223(new class_2960(parts[0]));
        if (profession == null) {
            throw new IllegalArgumentException("Unknown profession " + parts[0]);
        }
        class_2338 site = null;
        if (parts.length > 1) {
            String[] offset = parts[1].split(",");
            site = DEPOT.add(Integer.parseInt(offset[0]), Integer.parseInt(offset[1]), Integer.parseInt(offset[2]));
        } else {
            for (int[] side : SIDES) {
                if (site == null && WORLD.method_8320(DEPOT.add(side[0], side[1], side[2])) == null) {
                    site = DEPOT.add(side[0], side[1], side[2]);
                }
            }
        }
        WORLD.setBlockState(site, JOB_SITE_BLOCKS.get(profession).getDefaultState());
        class_1646 villager = new class_1646(WORLD, site.x() + 0.5, site.y() + 1, site.z() + 0.5, profession);
        villager.method_18868().remember(class_4140.field_18439, new class_4208(site));
        WORLD.spawnEntity(villager);
        return villager;
    }

    /** The player uses the depot through its block; returns the screen that opened, if any. */
    public static class_465<?> useDepot(class_3222 player) {
        MenuRegistry.screen = null;
        class_2680 state = WORLD.method_8320(DEPOT);
        // A null hit result is passed in this stub, where Minecraft passes the BlockHitResult of
        // the click.
        state.method_26204().method_9534(state, WORLD, DEPOT, player, class_1268.MAIN_HAND, null);
        return MenuRegistry.screen;
    }
}
