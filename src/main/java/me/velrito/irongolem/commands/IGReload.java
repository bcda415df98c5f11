/*
 * Handles the reload command: a player with the permission node or operator status gets config.yml
 * read again from disk, while others and the console only get a message.
 */
package me.velrito.irongolem.commands;

import me.velrito.irongolem.Main;
import me.velrito.irongolem.ulti.PluginConfig;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IGReload implements CommandExecutor{

    private final Main plugin;

    public IGReload(Main plugin){
        this.plugin = plugin;
    }




    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if(sender instanceof Player) {
            Player player = (Player) sender;

            // The check below uses the same condition negated, so a player without permission
            // receives both that message and the one in this else branch.
            if (player.hasPermission("irongolem.reload") || player.isOp()) {
                PluginConfig.getConfig();
                // reloadConfig replaces the stored object, so Main's task sees the new world list
                // on its next run.
                PluginConfig.reloadConfig();
                player.sendMessage("§8(§c!§8) §eReloaded the config!");
            } else {
                // Something went wrong
                player.sendMessage("§8(§c!§8) §eSomething went wrong!");
            }

            if (!player.hasPermission("irongolem.reload") && !player.isOp()) {
                //Don't have permission
                player.sendMessage("§8(§c!§8) §eDon't have permission!");
            }
        } else {
            sender.sendMessage("You must be a player");
        }
        return false;
    }
}
