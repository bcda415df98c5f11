// Bukkit API stand-in
package org.bukkit.entity;

public class IronGolem extends LivingEntity {}
