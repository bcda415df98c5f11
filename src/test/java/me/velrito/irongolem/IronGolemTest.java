/*
 * Each test loads the plugin on a new stub server rooted in a temporary folder, then checks death
 * drops, how the update checker orders versions, and the name tags and igreload command as a
 * non-op, an op and the console see them.
 */
package me.velrito.irongolem;

import static org.junit.Assert.*;

import java.nio.file.Files;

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
        // Clearing first leaves only this kill's drops, and the list reads like [3 IRON_INGOT],
        // count before material.
        world.ground.clear();
        server.kill(world.spawn(type));
        return world.ground.toString();
    }

    @Test
    public void mobsDropTheirOwnLoot() throws Exception {
        assertTrue(drops(EntityType.IRON_GOLEM).matches("\\[[1-5] IRON_INGOT]"));
        // The \1 backreference requires the TNT and sulphur counts to be equal.
        assertTrue(drops(EntityType.CREEPER).matches("\\[([1-5]) TNT, \\1 SULPHUR]"));
        assertTrue(drops(EntityType.VILLAGER).matches("\\[([1-5]) EMERALD, \\1 COAL]"));
        assertEquals("[1 ROTTEN_FLESH]", drops(EntityType.ZOMBIE));
    }

    @Test
    public void versionCompareReadsNumbers() {
        UpdateChecker checker = new UpdateChecker(plugin, 70122);
        // A suffix after the numbers is ignored, 1.10 beats 1.2 by number rather than by text, and
        // an extra part makes a version newer.
        assertEquals(0, checker.versionCompare("1.2_beta", "1.2"));
        assertEquals(-1, checker.versionCompare("1.2", "1.10"));
        assertEquals(1, checker.versionCompare("1.0.1", "1.0"));
    }

    @Test
    public void healthTagsFollowTheReloadedConfig() throws Exception {
        LivingEntity golem = world.spawn(EntityType.IRON_GOLEM);
        golem.setHealth(42);
        LivingEntity bat = world.spawn(EntityType.BAT);
        LivingEntity cow = server.createWorld("farm").spawn(EntityType.COW);
        // The list is written after load, and the cow in farm is expected to stay untagged until
        // an op's igreload succeeds.
        Files.write(plugin.getDataFolder().toPath().resolve("config.yml"), "worlds: [nether, farm]".getBytes());
        Player guest = new Player("guest", false);
        server.dispatchCommand(guest, "igreload");
        server.tick();
        assertEquals("§b§lIRON GOLEM §8[§b42.0§8/§b100§8]", golem.getCustomName());
        assertNull(bat.getCustomName());
        assertNull(cow.getCustomName());
        // A non-op gets both messages, in this order.
        assertEquals("[§8(§c!§8) §eSomething went wrong!, §8(§c!§8) §eDon't have permission!]", guest.messages.toString());
        Player op = new Player("op", true);
        server.dispatchCommand(op, "igreload");
        assertEquals("[§8(§c!§8) §eReloaded the config!]", op.messages.toString());
        for (int tick = 0; tick < 5; tick++) {
            server.tick();
        }
        assertNotNull(cow.getCustomName());
        // The server is also the console sender, and contains needs this exact message, not a
        // substring.
        server.dispatchCommand(server, "igreload");
        assertTrue(server.messages.contains("You must be a player"));
    }
}
