package net.minecraft;

/** Stand-in for Minecraft's BlockItem: its block's asItem() answers it, and it bears the block's name. */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        block.item = this;
    }

    @Override
    public class_2561 getName() {
        return block.method_9518();
    }
}
