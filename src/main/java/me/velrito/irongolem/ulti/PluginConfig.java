/*
 * Holds one static YAML configuration loaded from a file; the constructor must run before any
 * static method, since each of them reads the instance it stores.
 */
package me.velrito.irongolem.ulti;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class PluginConfig{
    private static PluginConfig instance;
    static File confFile;
    YamlConfiguration conf;
    public PluginConfig(File confFile) {
        PluginConfig.confFile = confFile;
        instance = this;
        loadConfig();
    }
    public static YamlConfiguration getConfig() {
        return instance.conf;
    }
    public static void loadConfig() {
        // Assigns a fresh object, so references taken from earlier getConfig calls keep the old
        // values.
        instance.conf = YamlConfiguration.loadConfiguration(confFile);
    }
    public static void reloadConfig() {
        loadConfig();
    }

}
