package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item and a count, at most 64. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    /**
     * One cap for every item; in the game the cap depends on the item.
     */
    public static final int MAX_COUNT = 64;

    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new class_1799(item, taken);
    }

    public class_1799 method_7972() {
        return new class_1799(item, count);
    }

    public class_2561 method_7954() {
        return item == null ? new class_2588("block.minecraft.air") : item.getName();
    }

    /**
     * An empty stack gives null here; the game gives the air item.
     */
    public class_1792 getItem() {
        return method_7960() ? null : item;
    }

    public int getCount() {
        return method_7960() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
