/*
 * Replaces the normal drops of iron golems, creepers and villagers with random stacks of fixed
 * items, spawned at the death location; other entities keep their usual drops.
 */
package me.velrito.irongolem.events;

import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Material;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class MobEvents implements Listener {


    @EventHandler
    public void mobDeath(EntityDeathEvent event){
        LivingEntity entity = event.getEntity();
        if(entity instanceof IronGolem) {
            // Clearing removes every normal drop; the new items are spawned straight into the
            // world rather than added to the drop list, and dropped experience is left unchanged.
            event.getDrops().clear();
            int n = ironGolemDropAmount();
            entity.getLocation().getWorld().dropItem(entity.getLocation(), new ItemStack(Material.IRON_INGOT, n));
        }
        else if (entity instanceof Creeper){
            event.getDrops().clear();
            // One roll covers both stacks, so a roll of 3 gives 3 TNT and 3 SULPHUR.
            int n = creeperDropAmount();
            entity.getLocation().getWorld().dropItem(entity.getLocation(), new ItemStack(Material.TNT, n));
            entity.getLocation().getWorld().dropItem(entity.getLocation(), new ItemStack(Material.SULPHUR, n));
        } else if (entity instanceof Villager){
            event.getDrops().clear();
            int n = villagerDropAmount();
            entity.getLocation().getWorld().dropItem(entity.getLocation(), new ItemStack(Material.EMERALD, n));
            entity.getLocation().getWorld().dropItem(entity.getLocation(), new ItemStack(Material.COAL, n));
        }
    }
    public int ironGolemDropAmount(){
        // The upper bound is exclusive, so each of these helpers returns a value from 1 to 5
        // inclusive.
        return ThreadLocalRandom.current().nextInt(1, 6);
    }
    public int creeperDropAmount(){
        return ThreadLocalRandom.current().nextInt(1, 6);
    }
    public int villagerDropAmount(){
        return ThreadLocalRandom.current().nextInt(1, 6);
    }
}
