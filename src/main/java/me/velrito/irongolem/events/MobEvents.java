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
        LivingEntity monster = event.getEntity();
        if(monster instanceof IronGolem) {
            event.getDrops().clear();
            int n = IG();
            monster.getLocation().getWorld().dropItem(monster.getLocation(), new ItemStack(Material.IRON_INGOT, n));
        }
        else if (monster instanceof Creeper){
            event.getDrops().clear();
            int n = CP();
            monster.getLocation().getWorld().dropItem(monster.getLocation(), new ItemStack(Material.TNT, n));
            monster.getLocation().getWorld().dropItem(monster.getLocation(), new ItemStack(Material.SULPHUR, n));
        } else if (monster instanceof Villager){
            event.getDrops().clear();
            int n = VL();
            monster.getLocation().getWorld().dropItem(monster.getLocation(), new ItemStack(Material.EMERALD, n));
            monster.getLocation().getWorld().dropItem(monster.getLocation(), new ItemStack(Material.COAL, n));
        }
    }
    public int IG(){
        return ThreadLocalRandom.current().nextInt(1, 6);
    }
    public int CP(){
        return ThreadLocalRandom.current().nextInt(1, 6);
    }
    public int VL(){
        return ThreadLocalRandom.current().nextInt(1, 6);
    }
}
