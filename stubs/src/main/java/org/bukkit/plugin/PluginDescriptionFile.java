// Bukkit API stand-in
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
    private final Map<String, ?> yml;

    public PluginDescriptionFile(Map<String, ?> yml) { this.yml = yml; }
    /**
     * A missing version reads as the text null.
     */
    public String getVersion() { return String.valueOf(yml.get("version")); }
}
