/*
 * Draws the depot container and, to the right of its panel, a column of station icons from the
 * menu's entry lists, one every 20 pixels. Hovering an icon shows a tooltip with the station name,
 * its translated job, the tool requirement and the cost, each read from the lists at the same
 * index.
 */
package net.draretro;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.LinkedList;
import java.util.function.Predicate;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_465;

public class DepotScreen extends class_465<DepotMenu> {
    private static final class_2960 TEXTURE = new class_2960("draretro",
            "textures/gui/depot.png");

    private static final class_2960 FRAME = new class_2960("draretro",
            "textures/gui/frame.png");

    DepotMenu menu;

    public DepotScreen(DepotMenu handler, class_1661 inventory, class_2561 component) {
        super(handler, inventory, component);

        menu = handler;
    }

    /**
     * Returns a predicate that is true only for instances of class_1309.
     */
    public static Predicate<class_1297> isValid() {
        return p -> p instanceof class_1309;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Background first, then the container, then the mouse-over tooltip, so each layer paints
        // over the one before.
        this.method_25420(matrices);
        super.method_25394(matrices, mouseX, mouseY, delta);
        this.method_2380(matrices, mouseX, mouseY);
    }

    protected void method_2389(class_4587 matrices, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int cx = this.field_2776;
        int cy = this.field_2800;
        this.method_25302(matrices, cx, cy, 0, 0, this.field_2792, this.field_2779);

        // Mouse position relative to the panel's top-left corner, used for the hover test.
        int dx = mouseX - cx;
        int dy = mouseY - cy;

        for (int n = 0; n < menu.n_stacks.size(); n++) {
            this.field_22788.method_4010(menu.n_stacks.get(n), cx + 178, cy + n * 20);

            // Both bounds are inclusive, so the hit box is 17 by 17 pixels; e.g. entry 2 covers dy
            // 40 to 56.
            if (dx >= 178 && dx <= 194 && dy >= n * 20 && dy <= n * 20 + 16) {
                String req_text = "Requires ";
                // valueOf needs the exact constant name, such as "Axe"; any other text throws
                // IllegalArgumentException.
                Config.ToolRequirement toolreq = Config.ToolRequirement.valueOf(menu.n_toolreq.get(n));
                switch (toolreq) {
                    case None:
                        req_text = "";
                        break;
                    default:
                        req_text = req_text + menu.n_toolreq.get(n) + "\n";
                        break;
                }

                String header = menu.n_stations.get(n);
                String msg = req_text;

                // With tool Axe and cost 1 the message is "Requires Axe\nCosts 1x " plus the cost
                // item's name, split into two lines below; with no tool and cost 0 it is empty,
                // and split still yields one empty line.
                if (menu.n_cost.get(n) > 0) {
                    msg = msg + "Costs " + menu.n_cost.get(n) + "x "
                            + menu.n_cost_items.get(n).method_7954().getString();
                }
                String[] lines = msg.split("\n");

                LinkedList<class_2561> tooltip = new LinkedList<>();
                tooltip.add(new class_2585(header).method_27692(class_124.field_1065));
                // The job code indexes task_description, so it must be between 0 and 14.
                tooltip.add(new class_2588(Config.task_description[menu.n_jobs.get(n)])
                        .method_27695(class_124.field_1078, class_124.field_1056));
                for (int i = 0; i < lines.length; i++) {
                    tooltip.add(new class_2585(lines[i]).method_27692(class_124.field_1078));
                }
                this.method_30901(matrices, tooltip, mouseX, mouseY);
            }
        }
    }

    @Override
    protected void method_25426() {

        super.method_25426();
    }
}
