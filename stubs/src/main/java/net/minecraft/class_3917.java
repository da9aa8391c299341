package net.minecraft;

/** Stand-in for Minecraft's ScreenHandlerType; MenuRegistry keeps each type's factories. */
public class class_3917<T extends class_1703> {
}
