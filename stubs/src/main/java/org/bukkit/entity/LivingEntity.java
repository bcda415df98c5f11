// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity {
    EntityType type;
    Location location;
    private double health;
    private String customName;
    private boolean customNameVisible;

    public EntityType getType() { return type; }
    public Location getLocation() { return location; }
    public double getHealth() { return health; }
    /**
     * No range check, where Bukkit throws IllegalArgumentException outside zero to max health.
     */
    public void setHealth(double health) { this.health = health; }
    public double getMaxHealth() { return type.maxHealth; }
    public String getCustomName() { return customName; }
    public void setCustomName(String customName) { this.customName = customName; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
}
