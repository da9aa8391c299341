package net.minecraft;

/** Stand-in for Minecraft's Block. */
public class class_2248 extends class_4970 {
    /** Set by the block's BlockItem. */
    class_1792 item;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Null until a BlockItem is built for this block; the game gives air then.
     */
    public class_1792 method_8389() {
        return item;
    }

    public class_5250 method_9518() {
        class_2960 id = class_2378.BLOCK.getId(this);
        return new class_2588("block." + id.namespace() + "." + id.path());
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5812;
    }

    public class_2680 getDefaultState() {
        return defaultState;
    }
}
