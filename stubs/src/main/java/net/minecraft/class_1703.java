package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ScreenHandler: a menu's type and slots. */
public abstract class class_1703 {
    public final class_3917<?> type;
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    /**
     * Moves the stack into slots start to end - 1, walked forward or from the end: first merged
     * into stacks of the same item, then into empty slots. True when anything moved.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && !stack.method_7960(); k++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - k : start + k);
                class_1799 target = slot.method_7677();
                if (pass == 0 && !target.method_7960() && target.getItem() == stack.getItem()) {
                    int n = Math.min(stack.getCount(), class_1799.MAX_COUNT - target.getCount());
                    if (n > 0) {
                        target.setCount(target.getCount() + n);
                        stack.setCount(stack.getCount() - n);
                        slot.method_7668();
                        moved = true;
                    }
                } else if (pass == 1 && target.method_7960()) {
                    // Takes the whole rest; the game caps it at the slot's maximum count.
                    slot.method_7673(stack.method_7971(stack.getCount()));
                    moved = true;
                }
            }
        }
        return moved;
    }

    public abstract boolean method_7597(class_1657 player);
}
