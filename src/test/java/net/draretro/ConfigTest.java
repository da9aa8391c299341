/*
 * Writes a sample config to a temporary folder, loads it once through Config.Load and checks the
 * static settings that result. It covers each profession block's keys, the stack recipe keys, and
 * where commented, bare, empty, unknown or repeated entries end up. The second test resolves those
 * string ids against the profession and item registries.
 */
package net.draretro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @BeforeAll
    static void load(@TempDir Path dir) throws Exception {
        // The file name is the one Config.Load looks for in the folder. The lines mix valid keys
        // with a commented line, a bare key, a blank line, an empty value, unknown names and a
        // repeated profession.
        Files.writeString(dir.resolve("productive_villagers_v3.cfg"), String.join("\n",
                "# profession=minecraft:cleric",
                "profession=minecraft:mason",
                "task_1=process_stack",
                "tool=pick",
                "cost=2",
                "cost_item=minecraft:lapis_lazuli",
                "repair_amount=50",
                "stack",
                "stack=minecraft:cobblestone",
                "stack.output=minecraft:gravel",
                "stack.min=16",
                "stack.max=48",
                "",
                "stack.rare=minecraft:flint",
                "stack.rare_min=1",
                "stack.rare_max=2",
                "profession=minecraft:farmer",
                "task_1=dig",
                "tool=spade",
                "cost_item=",
                "profession=minecraft:librarian",
                "cost=5",
                "profession=minecraft:librarian",
                "task_1=enchant"));
        Config.Load(dir.toString());
    }

    @Test
    void readsEachKeyOfItsBlock() {
        // Three entries, not four: the commented cleric line makes none, and the second librarian
        // block replaces the first instead of adding one.
        assertEquals(3, Config.settings_map.size());
        Config.ProfessionSetting mason = Config.settings_map.get("minecraft:mason");
        assertEquals(Config.task_process_stack, mason.task_1);
        assertEquals(Config.ToolRequirement.Pick, mason.toolreq);
        assertEquals(2, mason.cost);
        assertEquals("minecraft:lapis_lazuli", mason.cost_item);
        assertEquals(50, mason.repair_amount);
        // Recipes are keyed by their input id, and the bare stack line and blank line in the
        // middle still leave all six recipe keys read.
        Config.StackRecipe recipe = mason.recs.get("minecraft:cobblestone");
        assertEquals("minecraft:gravel", recipe.output);
        assertEquals(16, recipe.min);
        assertEquals(48, recipe.max);
        assertEquals("minecraft:flint", recipe.rare);
        assertEquals(1, recipe.rare_min);
        assertEquals(2, recipe.rare_max);

        Config.ProfessionSetting farmer = Config.settings_map.get("minecraft:farmer");
        // The unknown task name dig leaves task 0, whose description is None, and the unknown tool
        // spade leaves no tool requirement.
        assertEquals(0, farmer.task_1);
        assertEquals("None", Config.task_description[farmer.task_1]);
        assertEquals(Config.ToolRequirement.None, farmer.toolreq);
        // An empty value is kept as an empty string.
        assertEquals("", farmer.cost_item);

        Config.ProfessionSetting librarian = Config.settings_map.get("minecraft:librarian");
        // Only the later librarian block counts: its task is set, and the cost 5 from the earlier
        // block is gone, leaving 0.
        assertEquals(Config.task_enchant, librarian.task_1);
        assertEquals(0, librarian.cost);
    }

    @Test
    void looksUpSettingsAndRecipesThroughTheRegistries() {
        Main.registerVanilla();
        // The expected recipe map uses this very item, so get_recs is expected to key each recipe
        // by whatever the item registry now holds under the input id.
        class_1792 cobblestone = class_2378.field_11142.register(new class_2960("cobblestone"), new class_1792(new class_1792.class_1793()));
        Config.ProfessionSetting mason = Config.settings_map.get("minecraft:mason");

        assertSame(mason, Config.GetSetting(class_2378.field_17167.method_10223(new class_2960("mason"))));
        // Cleric appears only on a commented line, so it has no setting.
        assertNull(Config.GetSetting(class_2378.field_17167.method_10223(new class_2960("cleric"))));
        assertEquals(Map.of(cobblestone, mason.recs.get("minecraft:cobblestone")), mason.get_recs());
    }
}
