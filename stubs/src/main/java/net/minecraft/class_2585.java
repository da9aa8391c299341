package net.minecraft;

/** Stand-in for Minecraft's LiteralText. */
public record class_2585(String text) implements class_5250 {
    @Override
    public String getString() {
        return text;
    }
}
