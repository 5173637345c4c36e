// Stand-in.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender {

	String getName();
	boolean hasPlayedBefore();
	boolean hasPermission(String name);
	Location getLocation();
	boolean teleport(Location location);
	GameMode getGameMode();
	void setGameMode(GameMode mode);
	double getHealth();
	void damage(double amount, Entity source);
	Player getKiller();
	void hidePlayer(Player player);
	void showPlayer(Player player);
	boolean canSee(Player player);
	PlayerInventory getInventory();
	InventoryView getOpenInventory();
	InventoryView openInventory(Inventory inventory);
	void closeInventory();
	Collection<PotionEffect> getActivePotionEffects();
	boolean addPotionEffect(PotionEffect effect);
	void removePotionEffect(PotionEffectType type);
	void playSound(Location location, Sound sound, float volume, float pitch);
	Scoreboard getScoreboard();
	void setScoreboard(Scoreboard scoreboard);
}
