package net.minecraft;

/** Stand-in for Minecraft's BarrelBlock: a block whose placement creates a block entity. */
public abstract class class_3708 extends class_2248 {
    public class_3708(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Abstract here; Minecraft's BarrelBlock returns its own barrel block entity.
     */
    public abstract class_2586 method_10123(class_2338 pos, class_2680 state);
}
