/*
 * Registers the reload command, the death-drop listener and the update check, then loads
 * config.yml through PluginConfig and starts a repeating task that labels mobs in the configured
 * worlds with their health.
 */
package me.velrito.irongolem;

import java.io.File;

import me.velrito.irongolem.commands.IGReload;
import me.velrito.irongolem.events.MobEvents;
import me.velrito.irongolem.ulti.PluginConfig;
import me.velrito.irongolem.ulti.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.entity.Animals;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Villager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    protected Object currentVersionString;
    
    @Override
    public void onEnable() {
        getCommand("igreload").setExecutor(new IGReload(null));
        new UpdateChecker(this, 70122);
        getServer().getPluginManager().registerEvents(new MobEvents(), this);
        getConfig().options().copyDefaults();
        saveDefaultConfig();
        // saveDefaultConfig runs first so config.yml exists before PluginConfig reads it; the task
        // below needs this static instance to exist.
        new PluginConfig(new File(getDataFolder(), "config.yml"));
        // Runs on the main thread with no delay and then every 5 ticks; the world list is read
        // again on each run, so a reload takes effect on the next pass.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, () -> {
            for(String worldName: PluginConfig.getConfig().getStringList("worlds")){
                // skip worlds listed in the config that are not loaded
                if (Bukkit.getWorld(worldName) == null) {
                    continue;
                }
                for(LivingEntity e: Bukkit.getWorld(worldName).getLivingEntities()) {
                    if(e instanceof Monster || e instanceof Animals || e instanceof Villager || e instanceof IronGolem){
                        // A full-health iron golem shows IRON GOLEM [100.0/100]: current health
                        // prints as a double, while maximum health is cast to int.
                        e.setCustomName("§b§l" +e.getType().name().replace("_", " ") + " §8[§b"+ e.getHealth() + "§8/§b"+ (int)e.getMaxHealth() + "§8]");
                        e.setCustomNameVisible(true);
                    }
                }
            }
        },0L,5L);
    }
    
    @Override
    public void onDisable() {
    }

}
