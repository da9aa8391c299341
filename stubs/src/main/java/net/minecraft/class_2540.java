package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/** Stand-in for Minecraft's PacketByteBuf over a Netty ByteBuf; a stack travels as item id and count. */
public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }

    public int readInt() {
        return buf.readInt();
    }

    /**
     * Writes three ints in this stub, unlike Minecraft, which packs the position into one long.
     */
    public void method_10807(class_2338 pos) {
        buf.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
    }

    public class_2338 method_10811() {
        return new class_2338(buf.readInt(), buf.readInt(), buf.readInt());
    }

    public void method_10814(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length).writeBytes(bytes);
    }

    public String method_19772() {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * No NBT is written in this stub, unlike Minecraft's, which also sends the stack's tag.
     */
    public void method_10793(class_1799 stack) {
        buf.writeBoolean(!stack.method_7960());
        if (!stack.method_7960()) {
            method_10814(class_2378.field_11142.getId(stack.getItem()).toString());
            buf.writeInt(stack.getCount());
        }
    }

    public class_1799 method_10819() {
        if (!buf.readBoolean()) {
            return class_1799.field_8037;
        }
        return new class_1799(class_2378.field_11142.method_10223(new class_2960(method_19772())), buf.readInt());
    }
}
