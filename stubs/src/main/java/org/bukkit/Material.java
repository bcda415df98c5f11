// Bukkit API stand-in
package org.bukkit;

public enum Material { IRON_INGOT, TNT, SULPHUR, EMERALD, COAL, RED_ROSE, ROTTEN_FLESH }
