// Bukkit API stand-in
package org.bukkit.entity;

public class Animals extends LivingEntity {}
