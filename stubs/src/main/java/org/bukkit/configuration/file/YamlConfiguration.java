// Bukkit API stand-in
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<String, ?> values;

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            config.values = new Yaml().load(reader);
        } catch (IOException e) {
            // a missing file reads as empty, as in Bukkit
        }
        return config;
    }

    public List<String> getStringList(String path) {
        Object value = values == null ? null : values.get(path);
        return value instanceof List ? ((List<?>) value).stream().map(String::valueOf).collect(Collectors.toList()) : new ArrayList<>();
    }

    public YamlConfiguration options() { return this; }
    /**
     * Takes no flag and does nothing, unlike Bukkit's copyDefaults(boolean).
     */
    public void copyDefaults() {}
}
