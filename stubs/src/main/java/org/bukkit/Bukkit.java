// Bukkit API stand-in, also the server, its plugin manager, scheduler and console
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit extends CommandSender {
    private static Bukkit server;
    private final File root;
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long ticks;

    public Bukkit(File root) {
        super("CONSOLE");
        this.root = root;
        server = this;
    }

    public World createWorld(String name) { return worlds.computeIfAbsent(name, world -> new World()); }
    public static Bukkit getServer() { return server; }
    public static Bukkit getScheduler() { return server; }
    public static World getWorld(String name) { return server.worlds.get(name); }
    public Command getCommand(String name) { return commands.get(name); }
    public Bukkit getPluginManager() { return this; }
    public Bukkit getConsoleSender() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public JavaPlugin load() throws ReflectiveOperationException {
        Map<String, Map<String, ?>> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        for (String name : yml.get("commands").keySet()) {
            commands.put(name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).newInstance();
        plugin.enable(new PluginDescriptionFile(yml), new File(root, "plugins/" + yml.get("name")));
        return plugin;
    }

    public void dispatchCommand(CommandSender sender, String label) {
        // Unlike Bukkit, which splits a command line and returns false for an unknown command,
        // this passes the whole string as the label with no arguments, and an unknown label or an
        // unset executor throws NullPointerException.
        getCommand(label).executor.onCommand(sender, getCommand(label), label, new String[0]);
    }

    public void kill(LivingEntity entity) throws ReflectiveOperationException {
        World world = entity.getLocation().getWorld();
        world.entities.remove(entity);
        EntityDeathEvent event = new EntityDeathEvent(entity, entity.getType().drops());
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
        world.ground.addAll(event.getDrops());
    }

    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        // Returns no task id, unlike Bukkit, and scheduling the same Runnable again replaces its
        // timing.
        tasks.put(task, new long[] {ticks + delay, period});
    }

    public void tick() {
        tasks.forEach((task, next) -> {
            if (next[0] <= ticks) {
                task.run();
                next[0] += next[1];
            }
        });
        ticks++;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Bukkit server = new Bukkit(new File("."));
        World world = server.createWorld("world");
        for (EntityType type : EntityType.values()) {
            world.spawn(type);
        }
        server.load();
        server.tick();
        for (LivingEntity entity : world.getLivingEntities()) {
            server.kill(entity);
            System.out.println(entity.getType() + ": " + entity.getCustomName() + ", dropped " + world.ground);
            world.ground.clear();
        }
        server.dispatchCommand(new Player("Steve", true), "igreload");
    }
}
