package net.minecraft;

/** Stand-in for Minecraft's PlayerInventory: 36 main slots, the hotbar at 0-8. */
public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    /**
     * Main slots only; the game also counts its armor and offhand slots.
     */
    public int method_5439() {
        return main.size();
    }

    public boolean method_5442() {
        return main.stream().allMatch(class_1799::method_7960);
    }

    public class_1799 method_5438(int slot) {
        return main.get(slot);
    }

    public class_1799 method_5434(int slot, int amount) {
        return main.get(slot).method_7971(amount);
    }

    public class_1799 method_5441(int slot) {
        return main.set(slot, class_1799.field_8037);
    }

    public void method_5447(int slot, class_1799 stack) {
        main.set(slot, stack);
    }

    public void method_5431() {
    }

    /**
     * Always true; the game refuses a player who is too far away.
     */
    public boolean method_5443(class_1657 player) {
        return true;
    }

    public void method_5448() {
        main.clear();
    }
}
