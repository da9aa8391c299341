package net.minecraft;

/** Stand-in for Minecraft's BlockEntityType; the world creates block entities through their block. */
public class class_2591<T extends class_2586> {
    public interface Factory<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    /** Stand-in for BlockEntityType.Builder. */
    public static class class_2592<T extends class_2586> {
        public static <T extends class_2586> class_2592<T> method_20528(Factory<T> factory, class_2248... blocks) {
            // The factory and blocks are dropped, unlike Minecraft's builder, which keeps them.
            return new class_2592<>();
        }

        /** The data fixer type is not used here. */
        public class_2591<T> method_11034(Object type) {
            return new class_2591<>();
        }
    }
}
