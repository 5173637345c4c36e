/*
 * Saves, loads and removes named locations under Location.<name>.X, Y, Z, Yaw, Pitch and World in
 * the plugin's main config, saving the file after each change.
 */
package de.brinotor.ffa.utils;

import de.brinotor.ffa.main.FFA;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;

public class Locations {
		
	/**
	 * Read when the class loads, so FFA.instance must already be set by onEnable before any method
	 * here runs.
	 */
	private static FileConfiguration cfg = FFA.instance.getConfig();
	
	public static void setLocation(Location loc, String locname) {
		double x = loc.getX();
		double y = loc.getY();
		double z = loc.getZ();
		float yaw = loc.getYaw();
		float pitch = loc.getPitch();
		String w = loc.getWorld().getName();
		// The name becomes part of a dotted config path, so a name that contains a dot creates
		// extra nested sections.
		cfg.set("Location." + locname + ".X", x);
		cfg.set("Location." + locname + ".Y", y);
		cfg.set("Location." + locname + ".Z", z);
		cfg.set("Location." + locname + ".Yaw", yaw);
		cfg.set("Location." + locname + ".Pitch", pitch);
		cfg.set("Location." + locname + ".World", w);
		
		FFA.instance.saveConfig();
	}
	
	public static Location getLocation(String locname) {
		// Missing keys read as 0.0, so an unknown name gives a location at 0, 0, 0 with yaw and
		// pitch 0.
		double x = cfg.getDouble("Location." + locname + ".X");
		double y = cfg.getDouble("Location." + locname + ".Y");
		double z = cfg.getDouble("Location." + locname + ".Z");
		double yaw = cfg.getDouble("Location." + locname + ".Yaw");
		double pitch = cfg.getDouble("Location." + locname + ".Pitch");
		String w = cfg.getString("Location." + locname + ".World");
		// A missing world name gives a null world, and Bukkit.getWorld also returns null for a
		// world that is not loaded.
		Location loc = new Location(w == null ? null : Bukkit.getWorld(w), x, y, z);
		loc.setPitch((float) pitch);
		loc.setYaw((float) yaw);
		return loc;
	}
	
	public static void deleteLocation(String locname) {
		// Setting each of the six keys to null removes it before the config is saved.
		cfg.set("Location." + locname + ".X", null);
		cfg.set("Location." + locname + ".Y", null);
		cfg.set("Location." + locname + ".Z", null);
		cfg.set("Location." + locname + ".Yaw", null);
		cfg.set("Location." + locname + ".Pitch", null);
		cfg.set("Location." + locname + ".World", null);
		FFA.instance.saveConfig();	
	}
	
}
