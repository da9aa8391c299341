package net.minecraft;

/** Stand-in for Minecraft's BlockEntity. */
public class class_2586 {
    private final class_2338 pos;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.pos = pos;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public void method_11014(class_2487 nbt) {
    }

    public void method_11007(class_2487 nbt) {
    }

    /**
     * Does nothing in this stub; Minecraft marks the block entity's chunk as needing saving.
     */
    public void method_5431() {
    }
}
