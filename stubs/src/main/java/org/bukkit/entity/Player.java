// Bukkit API stand-in
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final boolean op;
    private final List<String> permissions;

    public Player(String name, boolean op, String... permissions) {
        super(name);
        this.op = op;
        this.permissions = Arrays.asList(permissions);
    }

    public boolean isOp() { return op; }
    /**
     * Ignores op status, where Bukkit grants ops undefined permissions.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
