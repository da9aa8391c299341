/*
 * Container for the depot block: both constructors lay out 27 depot slots above the 36 player
 * inventory slots, and the buffer constructor also reads a list of station entries that the screen
 * shows as icons with tooltips. Shift-click transfer moves stacks between the depot range and the
 * player range.
 */
package net.draretro;

import java.util.LinkedList;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2540;

public class DepotMenu extends class_1703 {
    public final WorkstationDepot.WorkstationDepotEntity entity;

    /**
     * Parallel lists, one element per station entry; index n in every list describes the same
     * entry, so they must stay the same length.
     */
    public LinkedList<String> n_stations = new LinkedList<>();
    public LinkedList<class_1799> n_stacks = new LinkedList<>();
    public LinkedList<Integer> n_cost = new LinkedList<>();
    public LinkedList<class_1799> n_cost_items = new LinkedList<>();
    public LinkedList<String> n_toolreq = new LinkedList<>();
    public LinkedList<Integer> n_jobs = new LinkedList<>();

    /**
     * Reads the block position, then a count and, for each entry, station name, job code, display
     * stack, cost, cost item stack and tool requirement name, in that order; the sending side must
     * write the same order.
     */
    public DepotMenu(int id, class_1661 inventory, class_2540 buf) {
        this(id, inventory, buf.method_10811());
        int count = buf.readInt();
        for (int n = 0; n < count; n++) {
            n_stations.add(buf.method_19772());
            n_jobs.add(buf.readInt());
            n_stacks.add(buf.method_10819());
            n_cost.add(buf.readInt());
            n_cost_items.add(buf.method_10819());
         
            n_toolreq.add(buf.method_19772());

        }
    }
    public DepotMenu(int id, class_1661 inventory, class_2338 blockPos) {
        super(DrareTro.DEPOT_MENU.get(), id);
        // Whatever object sits at blockPos is cast to the depot entity; any other type there
        // throws ClassCastException.
        this.entity = (WorkstationDepot.WorkstationDepotEntity) inventory.field_7546.field_6002.method_8321(blockPos);
        int row, col;

        // Depot slots 0 to 26, nine per row, 18 pixels apart; e.g. row 1, col 2 is index 11, drawn
        // at (44, 36).
        for (row = 0; row < 3; ++row) {
            for (col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(entity, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        // Player inventory indices 9 to 35 form the main grid; hotbar indices 0 to 8 go in the row
        // below at y 142.
        for (row = 0; row < 3; ++row) {
            for (col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        for (col = 0; col < 9; ++col) {
            this.method_7621(new class_1735(inventory, col, 8 + col * 18, 142));
        }
    }

    /**
     * Shift-click transfer: a stack in a depot slot moves into the player slots, filled from the
     * end, and a stack in a player slot moves into the depot. Returns a copy of the original
     * stack, or empty if it could not move.
     */
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            if (invSlot < this.entity.method_5439()) {
                if (!this.method_7616(originalStack, this.entity.method_5439(), this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 0, this.entity.method_5439(), false)) {
                return class_1799.field_8037;
            }
            // A slot emptied by the move is set to the empty stack; otherwise it is only marked
            // changed.
            if (originalStack.method_7960()) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return newStack;
    }
    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
