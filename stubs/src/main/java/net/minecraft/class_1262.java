package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Inventories: each non-empty slot kept as its index, item id and count. */
public class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
        List<class_2487> items = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            if (!stack.method_7960()) {
                class_2487 item = new class_2487();
                // Slot and Count are stored as int here, where the game writes bytes, and the
                // stack's extra tag data is not written.
                item.put("Slot", i);
                item.put("id", class_2378.field_11142.getId(stack.getItem()).toString());
                item.put("Count", stack.getCount());
                items.add(item);
            }
        }
        nbt.put("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
        for (Object entry : (List<?>) nbt.getOrDefault("Items", List.of())) {
            class_2487 item = (class_2487) entry;
            int slot = (Integer) item.get("Slot");
            if (slot >= 0 && slot < stacks.size()) {
                class_1792 type = class_2378.field_11142.method_10223(new class_2960((String) item.get("id")));
                stacks.set(slot, new class_1799(type, (Integer) item.get("Count")));
            }
        }
    }
}
