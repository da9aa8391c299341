package net.minecraft;

/** Stand-in for Minecraft's VillagerEntity: a profession and a brain. */
public class class_1646 extends class_1309 {
    /**
     * Fixed at construction, with no setter; the game's villagers can change their data.
     */
    private final class_3850 data;
    private final class_4095 brain = new class_4095();

    public class_1646(class_1937 world, double x, double y, double z, class_3852 profession) {
        super(world, x, y, z);
        this.data = new class_3850(profession);
    }

    public class_3850 method_7231() {
        return data;
    }

    public class_4095 method_18868() {
        return brain;
    }
}
