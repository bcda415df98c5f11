package me.velrito.irongolem;

import static org.junit.Assert.*;

import me.velrito.irongolem.ulti.UpdateChecker;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class IronGolemTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Bukkit server;
    private World world;
    private Main plugin;

    @Before
    public void enable() throws Exception {
        server = new Bukkit(dir.getRoot());
        world = server.createWorld("world");
        plugin = (Main) server.load();
    }

    private String drops(EntityType type) throws Exception {
        world.ground.clear();
        server.kill(world.spawn(type));
        return world.ground.toString();
    }

    @Test
    public void mobsDropTheirOwnLoot() throws Exception {
        assertTrue(drops(EntityType.IRON_GOLEM).matches("\\[[1-5] IRON_INGOT]"));
        assertTrue(drops(EntityType.CREEPER).matches("\\[([1-5]) TNT, \\1 SULPHUR]"));
        assertTrue(drops(EntityType.VILLAGER).matches("\\[([1-5]) EMERALD, \\1 COAL]"));
        assertEquals("[1 ROTTEN_FLESH]", drops(EntityType.ZOMBIE));
    }

    @Test
    public void versionCompareReadsNumbers() {
        UpdateChecker checker = new UpdateChecker(plugin, 70122);
        assertEquals(0, checker.versionCompare("1.2_beta", "1.2"));
        assertEquals(-1, checker.versionCompare("1.2", "1.10"));
        assertEquals(1, checker.versionCompare("1.0.1", "1.0"));
    }

}
