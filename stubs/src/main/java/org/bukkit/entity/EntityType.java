// Bukkit API stand-in
package org.bukkit.entity;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public enum EntityType {
    IRON_GOLEM(100, IronGolem::new, Material.RED_ROSE), CREEPER(20, Creeper::new, Material.SULPHUR),
    VILLAGER(20, Villager::new), ZOMBIE(20, Monster::new, Material.ROTTEN_FLESH),
    COW(10, Animals::new), BAT(6, LivingEntity::new);

    final double maxHealth;
    private final Supplier<LivingEntity> kind;
    private final Material[] drops;

    EntityType(double maxHealth, Supplier<LivingEntity> kind, Material... drops) {
        this.maxHealth = maxHealth;
        this.kind = kind;
        this.drops = drops;
    }

    public LivingEntity create(Location location) {
        LivingEntity entity = kind.get();
        entity.type = this;
        entity.location = location;
        entity.setHealth(maxHealth);
        return entity;
    }

    public List<ItemStack> drops() {
        // Gives one stack of 1 per listed material, a fixed list where the game's loot varies.
        return Arrays.stream(drops).map(drop -> new ItemStack(drop, 1)).collect(Collectors.toList());
    }
}
