/*
 * Serves as the plugin entry point for a free-for-all game. On enable it stores itself in the
 * static instance, registers six event listeners, checks for WorldGuard and WGRegionEvents, writes
 * a default server name into the main config, makes sure coins.yml exists and binds the ffa
 * command. The static player lists and the kit inventory are shared state that other classes read
 * and change. Kills, deaths, locations and the server name live in the main config, while coins
 * live in coins.yml, which is loaded once and written through saveCoins.
 */
package de.brinotor.ffa.main;

import de.brinotor.ffa.cmds.FFA_CMD;
import de.brinotor.ffa.listener.BlockEvent;
import de.brinotor.ffa.listener.Damage;
import de.brinotor.ffa.listener.InventoryEvents;
import de.brinotor.ffa.listener.JoinQuit;
import de.brinotor.ffa.listener.PvPEvents;
import de.brinotor.ffa.listener.RegionEvents;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FFA extends JavaPlugin {

	/**
	 * Each list tracks players by their Player object, and any class can change it through these
	 * public static fields.
	 */
	public static List<Player> specs = new ArrayList<>();
	public static List<Player> gods = new ArrayList<>();
	public static List<Player> trolls = new ArrayList<>();
	public static List<Player> build = new ArrayList<>();
	public static List<Player> canswitchkits = new ArrayList<>();
	public static List<Player> spawns = new ArrayList<>();
	public static FFA instance;
	public static String prefix = "§6FFA§8» §7";
	/**
	 * Created when the class loads, with 9*3 = 27 slots and a title built from the prefix.
	 */
	public static Inventory kits = Bukkit.createInventory(null, 9*3, prefix+"§cKits");
	
	// Shared coins config, so changes made through getCoinsCFG() are the ones saveCoins() writes
	private static FileConfiguration coinsCfg;
	
	@Override
	public void onEnable() {
		// Must be set first, because code such as the Locations static field reads
		// FFA.instance.getConfig() as soon as that class loads.
		instance = this;
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinQuit(), this);
		pm.registerEvents(new Damage(), this);
		pm.registerEvents(new RegionEvents(), this);
		pm.registerEvents(new InventoryEvents(), this);
		pm.registerEvents(new BlockEvent(), this);
		pm.registerEvents(new PvPEvents(), this);
		checkWorldG();
		// With copyDefaults on, saveConfig writes Server.Name into config.yml only when the key is
		// absent, so an edited value is kept.
		getConfig().options().copyDefaults(true);
		getConfig().addDefault("Server.Name", "YOURSERVER.YOURDOMAIN"); //HIER AENDERN!
		saveConfig();
		getFiles();
		getCommand("ffa").setExecutor(new FFA_CMD());
	}
	
	@Override
	public void onDisable() {
	 
	}
	
	/**
	 * Loads before it creates the file, then saves that loaded config back, so a missing coins.yml
	 * ends up as an empty file; it does not fill the cached coinsCfg.
	 */
	private static void getFiles() {
		File f = new File("plugins/FFA/coins.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
		if (!f.exists()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static FileConfiguration getCoinsCFG() {
		// Loaded on first use only, so every caller shares one object and sees edits that are not
		// yet saved.
		if (coinsCfg == null) {
			File f = new File("plugins/FFA/coins.yml");
			coinsCfg = YamlConfiguration.loadConfiguration(f);
		}
		return coinsCfg;
	}
	
	public static void saveCoins() {
		File f = new File("plugins/FFA/coins.yml");
		// Saves the same cached object that getCoinsCFG hands out, so changes set through Coins
		// reach the file.
		FileConfiguration cfg = getCoinsCFG();
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void checkWorldG() {
		// Both plugins must be present; if either one is missing, the plugin is disabled.
		if (!(Bukkit.getPluginManager().getPlugin("WorldGuard") != null && Bukkit.getPluginManager().getPlugin("WGRegionEvents") != null)) {
			System.out.println("WorldGuard / WGRegionEvents not found! Disabling!");
			Bukkit.getPluginManager().disablePlugin(this);
		}
	}
	
	public static int getDeaths(Player p) {
		// Keyed by player name, and getInt returns 0 when the path is absent.
		return instance.getConfig().getInt("Deaths." +  p.getName());
	}
	
	public static int getKills(Player p) {
		return instance.getConfig().getInt("Kills." + p.getName());
	}
	
	public static float getKD(int k, int d) {
		// Float division, so 5 kills and 2 deaths gives 2.5, 3 and 0 gives Infinity, and 0 and 0
		// gives NaN.
		return (float) k / d;
	}
	
	public static int getPing(Player p) {
		// The cast ties this to the CraftBukkit v1_8_R3 build, and the method reads the ping field
		// of the server-side player.
		return ((CraftPlayer) p).getHandle().ping;
	}
}
