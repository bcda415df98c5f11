// Bukkit API stand-in
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    private final String name;
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String name) { this.name = name; }

    /**
     * Also keeps each message in the messages list.
     */
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }
}
