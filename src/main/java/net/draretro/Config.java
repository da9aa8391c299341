/*
 * Holds the villager profession settings: numeric job codes with their tooltip keys, tool
 * requirements, per-profession repair and cost values, and stack-processing recipes. Load reads a
 * line-based key=value file from the given directory, writing a default file first when none
 * exists, and fills settings_map keyed by profession id text. GetSetting and
 * ProfessionSetting.get_recs then resolve those string keys to registry objects once and cache the
 * result, so Load must run before the first lookup. Parsing is stateful: each profession line
 * starts a new setting that later keys modify, and each stack line starts a recipe that later
 * stack.* keys fill.
 */
package net.draretro;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3852;

public class Config {
    /**
     * Job codes stored in ProfessionSetting.task_1; each value is also the index of its tooltip
     * key in task_description, so a new code needs a key at the same position.
     */
    public static final int task_repair_tools = 1;
    public static final int task_repair_weapons = 2;
    public static final int task_repair_heavy_armor = 3;
    public static final int task_repair_leather_armor = 4;
    public static final int task_shear = 5;
    public static final int task_meat_slice = 6;
    public static final int task_farm = 7;
    public static final int task_fish = 8;
    public static final int task_heal_aura = 9;
    public static final int task_process_stack = 10;
    public static final int task_repair_bows = 11;
    public static final int task_mine = 12;
    public static final int task_chop = 13;
    public static final int task_enchant = 14;
    /**
     * The client turns received text back into a constant with valueOf, so text sent for a
     * requirement must equal one of these names exactly, case included; None means no tool is
     * needed.
     */
    public enum ToolRequirement {
        None, Pick, Axe, Shovel, Sword, Hoe, Shears, Rod
    }
    /**
     * Index 0 covers a task_1 left at its default 0, from no task line or an unknown task name;
     * indices 1 to 14 follow the job codes above, e.g. task_mine = 12 selects the job_mine key.
     */
    public static String[] task_description = new String[] {
            "None",
            "tooltip.draretro.job_repair_tools",
            "tooltip.draretro.job_repair_weapons",
            "tooltip.draretro.job_repair_heavy_armor",
            "tooltip.draretro.job_repair_leather_armor",
            "tooltip.draretro.job_shear",
            "tooltip.draretro.job_meat_slice",
            "tooltip.draretro.job_farm",
            "tooltip.draretro.job_fish",
            "tooltip.draretro.job_heal_aura",
            "tooltip.draretro.job_process_stack",
            "tooltip.draretro.job_repair_bows",
            "tooltip.draretro.job_mine",
            "tooltip.draretro.job_chop",
            "tooltip.draretro.job_enchant"
    };
    /**
     * One input-to-output conversion used by process_stack; the input item is the map key it is
     * stored under, not a field here.
     */
    public static class StackRecipe {

        /**
         * Id text of the produced item; stays null if no stack.output line follows the stack line.
         */
        public String output;
        /**
         * Bounds read from stack.min and stack.max; both stay 0 unless those lines are present.
         */
        public int min = 0;
        public int max = 0;
        /**
         * Optional second output; empty text with zero bounds when no stack.rare lines follow the
         * recipe.
         */
        public String rare = "";
        public int rare_min = 0;
        public int rare_max = 0;
    }
    /**
     * Settings for one profession as read from the file; any field the file does not name keeps
     * the default below, e.g. repair_amount 100 and an emerald cost item.
     */
    public static class ProfessionSetting {
        /**
         * Job code from the constants above; 0 means no task.
         */
        public int task_1 = 0;
        public int repair_amount = 100;
        public String cost_item = "minecraft:emerald";
        public int cost = 0;
        /**
         * Recipes keyed by input id text, filled by Load.
         */
        public HashMap<String, StackRecipe> recs = new HashMap<>();
        public ToolRequirement toolreq = ToolRequirement.None;
        /**
         * Set by the first get_recs call; from then on final_recs is returned as built, so recipes
         * added to recs afterwards are not seen.
         */
        boolean retrieved = false;
        public HashMap<class_1792, StackRecipe> final_recs = new HashMap<>();
        /**
         * Resolves each recipe key to its registry object once and caches the map. Keys are
         * visited in HashMap order; if two id strings resolve to the same object, the one visited
         * later replaces the earlier entry.
         */
        public HashMap<class_1792, StackRecipe> get_recs()
        {
            if (retrieved) {
                return final_recs;
            }
            List<String> keys = recs.keySet().stream().toList();
            for (int i = 0; i < keys.size(); i++) {
                String k = keys.get(i);
                StackRecipe p = recs.get(k);
                // Each key is parsed as a namespaced identifier such as "minecraft:cobblestone"
                // before the registry lookup.
                class_1792 itm = class_2378.field_11142.method_10223(new class_2960(k));
                final_recs.put(itm, p);
            }
            retrieved = true;
            return final_recs;
        }
    }
    /**
     * Filled by Load, keyed by profession id text such as "minecraft:farmer"; a later profession
     * line with the same id replaces the earlier setting.
     */
    public static HashMap<String, ProfessionSetting> settings_map = new HashMap<>();
    /**
     * Cache built from settings_map by GetSetting; it holds the same ProfessionSetting objects, so
     * changes to one show through both maps.
     */
    static HashMap<class_3852, ProfessionSetting> final_settings_map = new HashMap<>();
    /**
     * Returns the setting for a profession object, or null when no configured id resolved to it.
     */
    public static ProfessionSetting GetSetting(class_3852 profession) {
        // The cache is filled only while empty, so entries added to settings_map after the first
        // build are ignored; while settings_map itself is empty, every call repeats the attempt
        // and finds nothing.
        if (final_settings_map.isEmpty()) {
            List<String> keys = settings_map.keySet().stream().toList();
            for (int i = 0; i < keys.size(); i++) {
                String k = keys.get(i);
                ProfessionSetting p = settings_map.get(k);
                class_3852 prof = class_2378.field_17167.method_10223(new class_2960(k));
                final_settings_map.put(prof, p);
            }
        }
        if (final_settings_map.containsKey(profession)) {
            return final_settings_map.get(profession);
        }
       return null;
    }

    /**
     * Writes the default config to productive_villagers_v3.cfg under path, replacing any existing
     * file. Load skips the leading # line and the blank lines, so order alone binds keys: each key
     * applies to the nearest profession line above it, and each stack.* key to the nearest stack
     * line above it.
     */
    private static void Save(String path) {
        File file = new File(path + "/productive_villagers_v3.cfg");
        String out = "";
        out += "# ==================================================\n";
        // Professions without a tool line keep ToolRequirement.None, and those without a cost line
        // keep cost 0.
        out += "profession=minecraft:farmer\n";
        out += "task_1=farm\n";
        out += "tool=hoe\n";
        out += "\n";
        out += "profession=minecraft:fisherman\n";
        out += "task_1=fish\n";
        out += "tool=rod\n";
        out += "cost=0\n";
        out += "\n";
        out += "profession=minecraft:armorer\n";
        out += "task_1=repair_heavy_armor\n";
        out += "repair_amount=100\n";
        out += "cost_item=minecraft:emerald\n";
        out += "cost=1\n";
        out += "\n";
        out += "profession=minecraft:toolsmith\n";
        out += "task_1=repair_tools\n";
        out += "repair_amount=100\n";
        out += "cost_item=minecraft:emerald\n";
        out += "cost=1\n";
        out += "\n";
        out += "profession=minecraft:weaponsmith\n";
        out += "task_1=repair_weapons\n";
        out += "repair_amount=100\n";
        out += "cost_item=minecraft:emerald\n";
        out += "cost=1\n";
        out += "\n";
        out += "profession=minecraft:butcher\n";
        out += "task_1=meat_slice\n";
        out += "tool=axe\n";
        out += "cost_item=minecraft:emerald\n";
        out += "cost=1\n";
        out += "\n";
        out += "profession=minecraft:cleric\n";
        out += "task_1=heal_aura\n";
        out += "cost_item=minecraft:emerald\n";
        out += "cost=1\n";
        out += "\n";
        out += "profession=minecraft:fletcher\n";
        out += "task_1=repair_bows\n";
        out += "repair_amount=100\n";
        out += "cost_item=minecraft:emerald\n";
        out += "cost=1\n";
        out += "\n";
        out += "profession=minecraft:librarian\n";
        out += "task_1=enchant\n";
        out += "cost_item=minecraft:lapis_lazuli\n";
        out += "cost=9\n";
        out += "\n";
        out += "profession=morevillagers:miner\n";
        out += "task_1=mine\n";
        out += "tool=pick\n";
        out += "cost_item=minecraft:emerald\n";
        out += "cost=1\n";
        out += "\n";
        out += "profession=morevillagers:woodworker\n";
        out += "task_1=chop\n";
        out += "tool=axe\n";
        out += "cost_item=minecraft:emerald\n";
        out += "cost=1\n";
        out += "\n";
        out += "profession=minecraft:leatherworker\n";
        out += "task_1=repair_leather_armor\n";
        out += "repair_amount=100\n";
        out += "cost_item=minecraft:emerald\n";
        out += "cost=1\n";

        // This recipe belongs to the leatherworker because it follows that profession line, with
        // min 1 and max 8.
        out += "stack=minecraft:rotten_flesh\n";
        out += "stack.output=minecraft:leather\n";
        out += "stack.min=1\n";
        out += "stack.max=8\n";
        
        out += "\n";
        out += "profession=minecraft:shepherd\n";
        out += "task_1=shear\n";
        out += "tool=shears\n";
        out += "cost_item=minecraft:emerald\n";
        out += "cost=1\n";

        out += "\n";
        out += "profession=minecraft:mason\n";
        // The mason has no cost lines, so its cost stays 0; all stack blocks below attach to it.
        out += "task_1=process_stack\n";
        out += "\n";
        out += "stack=minecraft:cobblestone\n";
        out += "stack.output=minecraft:gravel\n";
        out += "stack.min=16\n";
        out += "stack.max=48\n";
        out += "\n";
        out += "stack=minecraft:gravel\n";
        out += "stack.output=minecraft:sand\n";
        out += "stack.min=16\n";
        out += "stack.max=48\n";
        out += "\n";
        out += "stack=minecraft:sand\n";
        out += "stack.output=minecraft:prismarine_shard\n";
        out += "stack.min=4\n";
        out += "stack.max=16\n";
        out += "\n";
        // These rare lines sit after a blank line yet still fill the sand recipe, since blank
        // lines are skipped and sand was the last stack line seen.
        out += "stack.rare=minecraft:prismarine_crystals\n";
        out += "stack.rare_min=4\n";
        out += "stack.rare_max=16\n";
        out += "\n";
        out += "stack=minecraft:stone\n";
        out += "stack.output=minecraft:cobblestone\n";
        out += "stack.min=16\n";
        out += "stack.max=48\n";
        out += "\n";
        out += "stack.rare=minecraft:iron_nugget\n";
        out += "stack.rare_min=4\n";
        out += "stack.rare_max=16\n";
        out += "\n";
        out += "stack=minecraft:granite\n";
        out += "stack.output=minecraft:raw_copper\n";
        out += "stack.min=1\n";
        out += "stack.max=4\n";
        out += "\n";
        out += "stack.rare=minecraft:redstone\n";
        out += "stack.rare_min=1\n";
        out += "stack.rare_max=8\n";
        out += "\n";
        out += "stack=minecraft:tuff\n";
        out += "stack.output=minecraft:raw_iron\n";
        out += "stack.min=1\n";
        out += "stack.max=4\n";
        out += "\n";
        out += "stack.rare=minecraft:raw_iron_block\n";
        out += "stack.rare_min=1\n";
        out += "stack.rare_max=2\n";
        out += "\n";
        out += "stack=minecraft:diorite\n";
        out += "stack.output=minecraft:quartz\n";
        out += "stack.min=1\n";
        out += "stack.max=4\n";
        out += "\n";
        out += "stack.rare=minecraft:obsidian\n";
        out += "stack.rare_min=1\n";
        out += "stack.rare_max=2\n";
        out += "\n";
        out += "stack=minecraft:andesite\n";
        out += "stack.output=minecraft:redstone\n";
        out += "stack.min=1\n";
        out += "stack.max=4\n";
        out += "\n";
        out += "stack.rare=minecraft:obsidian\n";
        out += "stack.rare_min=1\n";
        out += "stack.rare_max=2\n";
        out += "\n";
        out += "stack=minecraft:calcite\n";
        out += "stack.output=minecraft:amethyst_shard\n";
        out += "stack.min=1\n";
        out += "stack.max=4\n";
        out += "\n";
        out += "stack.rare=minecraft:lapis_lazuli\n";
        out += "stack.rare_min=4\n";
        out += "stack.rare_max=8\n";
        out += "\n";
        out += "stack=minecraft:netherrack\n";
        out += "stack.output=minecraft:gold_nugget\n";
        out += "stack.min=1\n";
        out += "stack.max=9\n";
        out += "\n";
        out += "stack.rare=minecraft:blaze_powder\n";
        out += "stack.rare_min=1\n";
        out += "stack.rare_max=2\n";
        out += "\n";
        // Blackstone and basalt have no rare lines, so their rare stays empty with zero bounds.
        out += "stack=minecraft:blackstone\n";
        out += "stack.output=minecraft:raw_gold\n";
        out += "stack.min=1\n";
        out += "stack.max=4\n";
        out += "\n";
        out += "stack=minecraft:basalt\n";
        out += "stack.output=minecraft:glowstone_dust\n";
        out += "stack.min=1\n";
        out += "stack.max=4\n";
        out += "\n";
        out += "stack=minecraft:deepslate\n";
        out += "stack.output=minecraft:emerald\n";
        out += "stack.min=1\n";
        out += "stack.max=4\n";
        out += "\n";
        out += "stack.rare=minecraft:diamond\n";
        out += "stack.rare_min=1\n";
        out += "stack.rare_max=2\n";
        out += "\n";
        out += "stack=minecraft:cobbled_deepslate\n";
        out += "stack.output=minecraft:emerald\n";
        out += "stack.min=1\n";
        out += "stack.max=4\n";
        out += "\n";
        out += "stack.rare=minecraft:diamond\n";
        out += "stack.rare_min=1\n";
        out += "stack.rare_max=2\n";
        out += "\n";

        out += "\n";

        try {
            // On failure the stack trace is printed and no file is left, so the read in Load then
            // fails and is reported there.
            Files.write(Paths.get(file.getPath()), out.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }   
    }
    /**
     * Reads the config from path into settings_map, creating the directory and default file first
     * if needed. settings_map is not cleared, so a second call adds to or replaces entries from
     * the first.
     */
    public static void Load(String path) {
        File file = new File(path + "/productive_villagers_v3.cfg");
        try {
            // The parent of the config file is path itself, so this creates that directory chain
            // before any write.
            file.getParentFile().mkdirs();

            if (!file.exists()) {
                Save(path);
            }
            
            List<String> lines = Files.readAllLines(Paths.get(file.getPath()));

            // Parsing state: the setting and recipe that the following keys modify.
            String current_profession = "";
            ProfessionSetting current_setting = null;
            StackRecipe recipe = null;
            for (int i = 0; i < lines.size(); i++) {
                String text = lines.get(i);
                // Only lines whose first character is # are comments; an indented # line falls
                // through to the = check.
                if (text.startsWith("#")) {
                continue;
                }
                // Lines without = are ignored, which also covers blank lines.
                if (!text.contains("=")) {
                continue;
                }
                
                // Limit -1 keeps trailing empty parts, so "cost=" gives ["cost", ""], and
                // "stack.min=16" gives ["stack.min", "16"]; for "a=b=c" only "b" is used. Keys
                // match exactly, so a key with surrounding spaces falls to default and is ignored.
                String[] line = text.split("=", -1);
                switch (line[0]) {
                    case "profession":
                        // Starts a setting with all defaults and registers it at once, so an
                        // earlier setting under the same id is replaced, not merged.
                        current_profession = line[1];
                        current_setting = new ProfessionSetting();
                        settings_map.put(current_profession, current_setting);
                        current_setting.recs = new HashMap<>();
                        break;
                    case "repair_amount":
                        // A value that is not an integer makes parseInt throw
                        // NumberFormatException, which is not an IOException and so propagates out
                        // of Load.
                        current_setting.repair_amount = Integer.parseInt(line[1]);
                        break;
                    case "cost_item":
                        current_setting.cost_item = line[1];
                        break;
                    case "cost":
                        current_setting.cost = Integer.parseInt(line[1]);
                        break;
                    case "tool":
                        // Values are compared case-sensitively; an unrecognised value leaves
                        // toolreq as it was, None for a new setting.
                        if (line[1].equals("axe")) {
                            current_setting.toolreq = ToolRequirement.Axe;
                        }
                        if (line[1].equals("sword")) {
                            current_setting.toolreq = ToolRequirement.Sword;
                        }
                        if (line[1].equals("hoe")) {
                            current_setting.toolreq = ToolRequirement.Hoe;
                        }
                        if (line[1].equals("shears")) {
                            current_setting.toolreq = ToolRequirement.Shears;
                        }
                        if (line[1].equals("shovel")) {
                            current_setting.toolreq = ToolRequirement.Shovel;
                        }
                        if (line[1].equals("rod")) {
                            current_setting.toolreq = ToolRequirement.Rod;
                        }
                        if (line[1].equals("pick")) {
                            current_setting.toolreq = ToolRequirement.Pick;
                        }
                        break;
                    case "task_1":
                        // An unknown task name leaves task_1 unchanged, 0 for a new setting.
                        switch (line[1]) {
                            case "repair_tools":
                                current_setting.task_1 = task_repair_tools;
                                break;
                            case "repair_weapons":
                                current_setting.task_1 = task_repair_weapons;
                                break;
                            case "repair_heavy_armor":
                                current_setting.task_1 = task_repair_heavy_armor;
                                break;
                            case "repair_leather_armor":
                                current_setting.task_1 = task_repair_leather_armor;
                                break;
                            case "shear":
                                current_setting.task_1 = task_shear;
                                break;
                            case "meat_slice":
                                current_setting.task_1 = task_meat_slice;
                                break;
                            case "farm":
                                current_setting.task_1 = task_farm;
                                break;
                            case "fish":
                                current_setting.task_1 = task_fish;
                                break;
                            case "heal_aura":
                                current_setting.task_1 = task_heal_aura;
                                break;
                            case "process_stack":
                                current_setting.task_1 = task_process_stack;
                                break;
                            case "repair_bows":
                                current_setting.task_1 = task_repair_bows;
                                break;
                            case "mine":
                                current_setting.task_1 = task_mine;
                                break;
                            case "chop":
                                current_setting.task_1 = task_chop;
                                break;
                            case "enchant":
                                current_setting.task_1 = task_enchant;
                                break;
                        }
                        break;
                    case "stack":
                        // Each stack line starts a recipe for the current profession keyed by its
                        // input id; a repeated input id replaces the earlier recipe.
                        recipe = new StackRecipe();
                        current_setting.recs.put(line[1], recipe);
                        break;
                    case "stack.output":
                        // The stack.* keys fill the most recent recipe; a new profession line does
                        // not reset it.
                        recipe.output = line[1];
                        break;
                    case "stack.min":
                        recipe.min = Integer.parseInt(line[1]);
                        break;
                    case "stack.max":
                        recipe.max = Integer.parseInt(line[1]);
                        break;
                    case "stack.rare":
                        recipe.rare = line[1];
                        break;
                    case "stack.rare_min":
                        recipe.rare_min = Integer.parseInt(line[1]);
                        break;
                    case "stack.rare_max":
                        recipe.rare_max = Integer.parseInt(line[1]);
                        break;
                    default:
                        break;
                }
           }           
        } catch(IOException e) {
            // Only the file read can throw IOException here, so when this runs nothing from the
            // file has been added to settings_map.
            System.out.println("Problem loading Productive Villagers config: " + e.getMessage());
        }
    }
}
