package dev.architectury.registry.menu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_3917;
import net.minecraft.class_465;

/**
 * Stand-in for Architectury's MenuRegistry. Opening a menu does in one process what the game does
 * across the network: the server menu, the buffer, the client menu read from it, then the screen.
 */
public final class MenuRegistry {
    private static final Map<class_3917<?>, ExtendedMenuTypeFactory<?>> MENU_FACTORIES = new HashMap<>();
    private static final Map<class_3917<?>, ScreenFactory<?>> SCREEN_FACTORIES = new HashMap<>();
    private static int syncId;
    /** The screen opened last, where the stand-in game and tests read it. */
    public static class_465<?> screen;

    public static <T extends class_1703> class_3917<T> ofExtended(ExtendedMenuTypeFactory<T> factory) {
        class_3917<T> type = new class_3917<>();
        MENU_FACTORIES.put(type, factory);
        return type;
    }

    public static <H extends class_1703> void registerScreenFactory(class_3917<? extends H> type, ScreenFactory<H> factory) {
        SCREEN_FACTORIES.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    public static void openExtendedMenu(class_3222 player, class_3908 provider, Consumer<class_2540> bufWriter) {
        class_1703 server = provider.createMenu(++syncId, player.inventory, player);
        class_2540 buf = new class_2540(Unpooled.buffer());
        bufWriter.accept(buf);
        class_1703 client = MENU_FACTORIES.get(server.type).create(syncId, player.inventory, buf);
        ScreenFactory<class_1703> factory = (ScreenFactory<class_1703>) SCREEN_FACTORIES.get(server.type);
        if (factory != null) {
            screen = factory.create(client, player.inventory, provider.method_5476());
            // Fixed 427 by 240 here; the game sizes screens from its window.
            screen.init(427, 240);
        }
    }

    public interface ExtendedMenuTypeFactory<T extends class_1703> {
        T create(int syncId, class_1661 inventory, class_2540 buf);
    }

    public interface ScreenFactory<H extends class_1703> {
        class_465<H> create(H menu, class_1661 inventory, class_2561 title);
    }
}
