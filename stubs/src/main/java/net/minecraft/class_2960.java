package net.minecraft;

/** Stand-in for Minecraft's Identifier: `namespace:path`, the namespace defaulting to minecraft. */
public record class_2960(String namespace, String path) {
    public class_2960(String id) {
        // There is no character check here; Minecraft throws on an invalid id.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
