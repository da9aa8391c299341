package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's HandledScreen (with Screen and DrawableHelper): nothing is drawn, the
 * item renderer keeps the stacks drawn and renderTooltip keeps the tooltip's lines.
 */
public abstract class class_465<T extends class_1703> {
    public final T handler;
    public final class_2561 title;
    public final List<String> tooltip = new ArrayList<>();
    public final class_918 field_22788 = new class_918();
    protected int width, height;
    protected int field_2776, field_2800;
    protected int field_2792 = 176, field_2779 = 166;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        this.handler = handler;
        this.title = title;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        method_25426();
    }

    protected void method_25426() {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    /**
     * Only the background pass runs in this stub, after the kept stacks and tooltip are cleared;
     * Minecraft's render also draws the slots and the foreground.
     */
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        field_22788.drawn.clear();
        tooltip.clear();
        method_2389(matrices, delta, mouseX, mouseY);
    }

    protected abstract void method_2389(class_4587 matrices, float delta, int mouseX, int mouseY);

    public void method_25420(class_4587 matrices) {
    }

    protected void method_2380(class_4587 matrices, int mouseX, int mouseY) {
    }

    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
    }

    public void method_30901(class_4587 matrices, List<class_2561> lines, int x, int y) {
        lines.forEach(line -> tooltip.add(line.getString()));
    }
}
