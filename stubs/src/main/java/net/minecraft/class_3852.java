package net.minecraft;

/** Stand-in for Minecraft's VillagerProfession; its registry id names it. */
public class class_3852 {
}
