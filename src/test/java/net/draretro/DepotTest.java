/*
 * Drives the depot end to end. Vanilla registries, both mod entry points, a placed depot and a set
 * of villagers are set up once, and then each test opens the depot for one shared player. The
 * tests check which jobs the opened menu lists, the screen's tooltips, the slot layout and
 * shift-click moves, and the block entity's NBT round trip and removal rules.
 */
package net.draretro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_918;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DepotTest {
    /**
     * One player is shared by every test, so items it holds carry over between them.
     */
    static final class_3222 PLAYER = new class_3222(Main.WORLD, 0.5, 64, 3.5);

    @BeforeAll
    static void start() throws Exception {
        Main.registerVanilla();
        Main.loadMod("main");
        Main.loadMod("client");
        Main.placeDepot();
        // Only librarian, butcher and mason are expected in the menu; the other villagers here and
        // the cleric spawned below are left out.
        for (String villager : List.of("minecraft:librarian", "minecraft:butcher", "minecraft:mason",
                "minecraft:cartographer", "minecraft:farmer@1,1,0", "minecraft:fisherman@2,0,0")) {
            Main.addVillager(villager);
        }
        Main.WORLD.spawnEntity(new class_1646(Main.WORLD, 1.5, 65, 1.5, class_2378.field_17167.method_10223(new class_2960("cleric"))));
    }

    static class_1792 item(String id) {
        return class_2378.field_11142.method_10223(new class_2960(id));
    }

    static DepotScreen open() {
        return (DepotScreen) Main.useDepot(PLAYER);
    }

    @Test
    void sendsTheVillagersWhoseJobSiteIsNextToTheDepot() {
        DepotMenu menu = open().menu;
        // The six lists are parallel: index i of each describes the same villager, in the order
        // lectern, smoker, stonecutter.
        assertEquals(List.of("Lectern", "Smoker", "Stonecutter"), menu.n_stations);
        assertEquals(List.of(Config.task_enchant, Config.task_meat_slice, Config.task_process_stack), menu.n_jobs);
        assertEquals(List.of(item("lectern"), item("smoker"), item("stonecutter")), menu.n_stacks.stream().map(class_1799::getItem).toList());
        // Expected costs are 9 lapis for the librarian, 1 emerald for the butcher, and 0 for the
        // mason, whose cost item is still emerald.
        assertEquals(List.of(9, 1, 0), menu.n_cost);
        assertEquals(List.of(item("lapis_lazuli"), item("emerald"), item("emerald")), menu.n_cost_items.stream().map(class_1799::getItem).toList());
        assertEquals(List.of("None", "Axe", "None"), menu.n_toolreq);
    }

    @Test
    void tooltipShowsToolAndCostOnlyWhereNeeded() {
        DepotScreen screen = open();
        // A first render with the mouse at 0,0 lays out the icons and shows no tooltip. The drawn
        // list is copied so that later renders cannot change the list being walked.
        screen.method_25394(new class_4587(), 0, 0, 0);
        List<class_918.Drawn> icons = List.copyOf(screen.field_22788.drawn);
        assertTrue(screen.tooltip.isEmpty());
        List<List<String>> tooltips = icons.stream().map(icon -> {
            // A point 8 pixels in from an icon's corner lies inside it, so each render's tooltip
            // belongs to that icon.
            screen.method_25394(new class_4587(), icon.x() + 8, icon.y() + 8, 0);
            return List.copyOf(screen.tooltip);
        }).toList();
        assertEquals(List.of(
                List.of("Lectern", "Enchants items", "Costs 9x Lapis Lazuli"),
                List.of("Smoker", "Slices meat", "Requires Axe", "Costs 1x Emerald"),
                List.of("Stonecutter", "Processes stacks of blocks", "")), tooltips);
    }

    @Test
    void menuHoldsTheDepotThenThePlayerAndShiftClickMovesBetweenThem() {
        DepotMenu menu = open().menu;
        // 63 slots: depot 0-26, then the player's main inventory 27-53 from player index 9, then
        // the hotbar 54-62 at player indices 0-8.
        assertEquals(63, menu.field_7761.size());
        assertSame(menu.entity, menu.field_7761.get(26).inventory);
        assertEquals(9, menu.field_7761.get(27).index);
        assertEquals(0, menu.field_7761.get(54).index);
        assertSame(PLAYER.inventory, menu.field_7761.get(54).inventory);

        PLAYER.inventory.method_5447(0, new class_1799(item("emerald"), 10));
        // Shift-clicking hotbar slot 54, which is player index 0, sends all 10 emeralds into the
        // depot's first slot.
        menu.method_7601(PLAYER, 54);
        assertTrue(PLAYER.inventory.method_5442());
        assertEquals(10, menu.entity.method_5438(0).getCount());

        // On the way back the emeralds land at player index 8, which is menu slot 62, so the move
        // into the player's slots starts from the end.
        menu.method_7601(PLAYER, 0);
        assertTrue(menu.entity.method_5442());
        assertEquals(10, PLAYER.inventory.method_5438(8).getCount());
    }

    @Test
    void storageRoundTripsThroughNbtAndRemovesSafely() {
        WorkstationDepot.WorkstationDepotEntity depot = new WorkstationDepot.WorkstationDepotEntity(Main.DEPOT, null);
        depot.method_5447(3, new class_1799(item("emerald"), 5));
        class_2487 nbt = new class_2487();
        depot.method_11007(nbt);
        WorkstationDepot.WorkstationDepotEntity copy = new WorkstationDepot.WorkstationDepotEntity(Main.DEPOT, null);
        copy.method_5447(4, new class_1799(item("emerald"), 1));
        // Loading replaces the whole contents: slot 4, which the saved NBT does not list, is
        // expected to be empty afterwards.
        copy.method_11014(nbt);
        assertEquals(5, copy.method_5438(3).getCount());
        assertTrue(copy.method_5438(4).method_7960());

        // The out-of-range slots -1 and 27, the empty slot 0 and a zero amount must each give an
        // empty stack and not throw.
        for (int[] slotAndAmount : new int[][] {{-1, 1}, {27, 1}, {0, 1}, {3, 0}}) {
            assertTrue(copy.method_5434(slotAndAmount[0], slotAndAmount[1]).method_7960());
        }
        assertEquals(2, copy.method_5434(3, 2).getCount());
        assertEquals(3, copy.method_5438(3).getCount());

        // Clearing keeps all 27 slots and sets each one empty.
        copy.method_5448();
        assertEquals(27, copy.method_5439());
        assertTrue(copy.method_5442());
    }
}
