package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/** Stand-in for Minecraft's TranslatableText: the value from any assets/x/lang/en_us.json, else the key. */
public record class_2588(String key) implements class_5250 {
    private static Map<String, String> lang;

    @Override
    public String getString() {
        // Arguments and format placeholders are not supported in this stub; Minecraft's
        // TranslatableText formats its arguments into the translation.
        return language().getOrDefault(key, key);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> language() {
        // Loaded once and from en_us only, whatever language is selected, unlike Minecraft, which
        // reads the selected language's files.
        if (lang == null) {
            lang = new HashMap<>();
            try {
                for (URL url : Collections.list(class_2588.class.getClassLoader().getResources("assets"))) {
                    URI uri = url.toURI();
                    if (uri.getScheme().equals("jar")) {
                        try {
                            FileSystems.newFileSystem(uri, Map.of());
                        } catch (FileSystemAlreadyExistsException e) {
                            // already open
                        }
                    }
                    try (Stream<Path> namespaces = Files.list(Path.of(uri))) {
                        for (Path file : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                            try (Reader reader = Files.newBufferedReader(file)) {
                                lang.putAll(new Gson().fromJson(reader, Map.class));
                            }
                        }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Cannot read the lang files", e);
            }
        }
        return lang;
    }
}
