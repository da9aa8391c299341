package net.minecraft;

/** Stand-in for Minecraft's Item. */
public class class_1792 {
    public class_1792(class_1793 settings) {
    }

    /** The translatable `item.ns.path`. */
    public class_2561 getName() {
        class_2960 id = class_2378.field_11142.getId(this);
        return new class_2588("item." + id.namespace() + "." + id.path());
    }

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        public class_1793 method_7892(class_1761 group) {
            return this;
        }
    }
}
