/*
 * Defines a block that, when used with field_9236 false, finds class_1646 entities whose
 * class_4140.field_18439 memory points at a block at distance 1 from it. It looks up a Config
 * setting for each entity and opens a menu whose packet carries the details of each match. The
 * nested block entity backs that menu with 27 stacks, which it saves to and loads from NBT. Static
 * fields queue the block, its item and the entity type on DrareTro's registers, and init() only
 * forces that class loading.
 */
package net.draretro;

import dev.architectury.registry.menu.ExtendedMenuProvider;
import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2464;
import net.minecraft.class_2487;
import net.minecraft.class_2498;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3614;
import net.minecraft.class_3708;
import net.minecraft.class_3852;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4140;
import net.minecraft.class_4208;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class WorkstationDepot extends class_3708 {

    final static String id = "workstation_depot";
    public static final RegistrySupplier<class_2248> THIS_BLOCK = DrareTro.BLOCKS.register(
            id,
            () -> new WorkstationDepot(class_4970.class_2251.method_9637(class_3614.field_15932).method_9629(0.5f, 0.5f).method_9626(class_2498.field_11547)));
    /**
     * The supplier calls THIS_BLOCK.get(), which works because DrareTro.init() submits BLOCKS
     * before ITEMS.
     */
    public static final RegistrySupplier<class_1747> THIS_BLOCK_ITEM = DrareTro.ITEMS.register(
            id,
            () -> new class_1747(THIS_BLOCK.get(), new class_1792.class_1793().method_7892(class_1761.field_7932)));
    public static final RegistrySupplier<class_2591<WorkstationDepotEntity>> THIS_ENTITY_TYPE = DrareTro.BLOCKENTITIES.register(
            id,
            () -> class_2591.class_2592.method_20528(WorkstationDepotEntity::new, THIS_BLOCK.get()).method_11034(null));

    /**
     * Has no body: calling it only loads this class so the static fields above queue their
     * entries.
     */
    public static void init() {}

    public WorkstationDepot(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Used as the method_8390 filter, keeping only class_1309 instances.
     */
    public static Predicate<class_1297> isValid() {
        return (p -> p instanceof class_1309);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!level.field_9236) {
            // The box spans 12 blocks each way, so for pos (10, 64, -5) it runs from (-2, 52, -17)
            // to (22, 76, 7).
            class_238 bb = new class_238(pos.method_10263() - 12, pos.method_10264() - 12, pos.method_10260() - 12, pos.method_10263() + 12, pos.method_10264() + 12, pos.method_10260() + 12);
            List<class_1646> nearby = level.method_8390(class_1646.class, bb, isValid());
            // Parallel arrays with six slots each, all indexed by found, so index i describes the
            // same match in every array.
            class_1799[] stacks = new class_1799[6];
            String[] toolreq = new String[6];
            int[] cost = new int[6];
            String[] cost_item = new String[6];
            String[] blockname = new String[6];
            int[] job_id = new int[6];
            int found = 0;

            for (int v = 0; v < nearby.size(); v++) {
                class_1646 villager = nearby.get(v);
                // Entities lacking the memory are skipped here, so get() below is only reached
                // when a value is present.
                if (!villager.method_18868().method_18904(class_4140.field_18439).isEmpty()) {
                    class_4208 globalPos = villager.method_18868().method_18904(class_4140.field_18439).get();
                    int distance = globalPos.method_19446().method_19455(pos);
                    // The test uses the remembered position, not the entity's own; the 12-block
                    // box only narrows the candidates.
                    if (distance == 1) {
                        class_3852 prof = villager.method_7231().method_16924();
                        Config.ProfessionSetting setting = Config.GetSetting(prof);
                        // A null setting drops the entity. Otherwise the block at the remembered
                        // position supplies the stack and name, and the setting supplies the cost,
                        // cost item, task_1 and toolreq via name().
                        if (setting != null) {
                            stacks[found] = new class_1799(level.method_8320(globalPos.method_19446()).method_26204().method_8389(), 1);
                            cost[found] = setting.cost;
                            cost_item[found] = setting.cost_item;
                            toolreq[found] = setting.toolreq.name();
                            job_id[found] = setting.task_1;
                            blockname[found] = level.method_8320(globalPos.method_19446()).method_26204().method_9518().getString();
                            found++;
                        }
                    }
                }
            }

            // Copied because the lambda below may only capture effectively final locals, and found
            // changes in the loop.
            int count = found;

            MenuRegistry.openExtendedMenu((class_3222) player, (class_3908) level.method_8321(pos), packetBuffer -> {
                // Buffer order is position, count, then per match name, task id, block stack,
                // cost, cost-item stack and toolreq; any reader must use the same order.
                packetBuffer.method_10807(pos);
                packetBuffer.writeInt(count);
                for (int f = 0; f < count; f++) {
                    packetBuffer.method_10814(blockname[f]);
                    packetBuffer.writeInt(job_id[f]);
                    packetBuffer.method_10793(stacks[f]);
                    packetBuffer.writeInt(cost[f]);
                    // The cost item is kept as an id string and only resolved through
                    // class_2378.field_11142 into a one-item stack here.
                    packetBuffer.method_10793(new class_1799(class_2378.field_11142.method_10223(new class_2960(cost_item[f])), 1));
                    packetBuffer.method_10814(toolreq[f]);
                }
            });
        }
        // Returned on both sides; with no matches the menu still opens, with a count of 0.
        return class_1269.field_5812;
    }

    public class_2464 method_9604(class_2680 blockState) {
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WorkstationDepotEntity(THIS_ENTITY_TYPE.get(), pos, state);
    }

    public static class WorkstationDepotEntity extends class_2586 implements ExtendedMenuProvider, class_1263 {

        /**
         * Only ever replaced by another 27-slot list, so method_5439 always returns 27.
         */
        class_2371<class_1799> itemset = class_2371.method_10213(27, class_1799.field_8037);

        public WorkstationDepotEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
            super(type, pos, state);
        }

        public WorkstationDepotEntity(class_2338 blockPos, class_2680 blockState) {
            super(THIS_ENTITY_TYPE.get(), blockPos, blockState);
        }

        @Override
        public void method_11014(class_2487 tag) {
            super.method_11014(tag);
            // Slots absent from the tag therefore end up as field_8037 instead of keeping earlier
            // stacks.
            itemset = class_2371.method_10213(27, class_1799.field_8037); // first wipe
            class_1262.method_5429(tag, itemset); // then update
        }

        @Override
        public void method_11007(class_2487 tag) {
            super.method_11007(tag);
            class_1262.method_5426(tag, this.itemset);
        }

        @Nullable
        @Override
        public class_1703 createMenu(int i, class_1661 inventory, class_1657 player) {
            return new DepotMenu(i, inventory, method_11016());
        }

        @Override
        public void saveExtraData(class_2540 buf) {
        }

        @Override
        public class_2561 method_5476() {
            return THIS_BLOCK.get().method_9518();
        }

        @Override
        public int method_5439() {
            return itemset.size();
        }

        @Override
        public boolean method_5442() {
            for (class_1799 stack : itemset) {
                if (!stack.method_7960())
                    return false;
            }
            return true;
        }

        @Override
        public class_1799 method_5438(int i) {
            return itemset.get(i);
        }

        @Override
        public class_1799 method_5434(int slot, int amount) {
            class_1799 ret;
            // An out-of-range slot, an empty slot or an amount of 0 or less yields field_8037;
            // method_5431 runs in both cases.
            if (slot < 0 || slot >= this.itemset.size() || this.itemset.get(slot).method_7960() || amount <= 0)
                ret = class_1799.field_8037;
            else
                ret = this.itemset.get(slot).method_7971(amount);
            this.method_5431();
            return ret;
        }

        @Override
        public class_1799 method_5441(int i) {
            // the list has a fixed size, so the slot is emptied instead of removed
            class_1799 stack = itemset.get(i);
            itemset.set(i, class_1799.field_8037);
            return stack;
        }

        @Override
        public void method_5447(int i, class_1799 itemStack) {
            // Stores the stack as given, without calling method_5431.
            itemset.set(i, itemStack);
        }

        @Override
        public boolean method_5443(class_1657 player) {
            return true;
        }

        @Override
        public void method_5448() {
            itemset.clear();
        }
    }
}
