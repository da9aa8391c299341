package net.minecraft;

/** Stand-in for Minecraft's AbstractBlock; its settings are accepted and not used. */
public abstract class class_4970 {
    protected class_4970(class_2251 settings) {
    }

    /** Stand-in for AbstractBlock.Settings. */
    public static class class_2251 {
        public static class_2251 method_9637(class_3614 material) {
            return new class_2251();
        }

        public class_2251 method_9629(float hardness, float resistance) {
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            return this;
        }
    }
}
