// Bukkit API stand-in
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
    final List<LivingEntity> entities = new ArrayList<>();
    public final List<ItemStack> ground = new ArrayList<>();

    public LivingEntity spawn(EntityType type) {
        entities.add(type.create(new Location(this)));
        return entities.get(entities.size() - 1);
    }

    public List<LivingEntity> getLivingEntities() { return new ArrayList<>(entities); }
    /**
     * Ignores the location and returns nothing, where Bukkit spawns and returns an Item.
     */
    public void dropItem(Location location, ItemStack item) { ground.add(item); }
}
