/*
 * Keeps each player's coin balance under Coins.<name> in the shared coins config and saves the
 * file after every set; unknown players read as 0.
 */
package de.brinotor.ffa.utils;

import de.brinotor.ffa.main.FFA;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Coins {

	/**
	 * Captured once when the class loads, and it depends on getCoinsCFG returning the same cached
	 * object that saveCoins writes.
	 */
	private static FileConfiguration cfg = FFA.getCoinsCFG();
	
	public static void setCoins(Player p, int coins) {
		cfg.set("Coins." + p.getName(), coins);
		FFA.saveCoins();
	}
	
	public static Integer getCoins(Player p) {
		return cfg.getInt("Coins." + p.getName());
	}
	
}
