package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

/** Stand-in for Minecraft's RenderSystem: nothing is drawn, but a texture must exist. */
public final class RenderSystem {
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void setShaderTexture(int index, class_2960 id) {
        String path = "assets/" + id.namespace() + "/" + id.path();
        // The game draws a missing-texture pattern instead of throwing.
        if (RenderSystem.class.getClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + path);
        }
    }
}
