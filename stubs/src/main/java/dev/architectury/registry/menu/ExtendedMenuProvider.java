package dev.architectury.registry.menu;

import net.minecraft.class_2540;
import net.minecraft.class_3908;

/** Stand-in for Architectury's ExtendedMenuProvider. */
public interface ExtendedMenuProvider extends class_3908 {
    void saveExtraData(class_2540 buf);
}
