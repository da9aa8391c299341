package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ItemRenderer: keeps each stack drawn and where. */
public class class_918 {
    public final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(class_1799 stack, int x, int y) {
    }

    public void method_4010(class_1799 stack, int x, int y) {
        drawn.add(new Drawn(stack, x, y));
    }
}
