// Stand-in for Bukkit's static facade: it hands on to the stand-in server in Console.
package org.bukkit;

import java.util.Collection;

import org.bukkit.craftbukkit.Console;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	/**
	 * The owner is ignored, unlike Bukkit, where the new inventory reports it as its holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new CraftInventory(size, title); }
	public static PluginManager getPluginManager() { return Console.pluginManager; }
	public static Collection<? extends Player> getOnlinePlayers() { return Console.players.values(); }
	public static ScoreboardManager getScoreboardManager() { return CraftScoreboard::new; }
	public static World getWorld(String name) { return name.equals(Console.world.getName()) ? Console.world : null; }
}
