// Stand-in for CraftBukkit's CraftPlayer: one connected player; what he is told and the sounds he hears are printed.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.*;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.Console;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class CraftPlayer implements Player {

	private final String name;
	private final boolean playedBefore;
	private final EntityPlayer handle = new EntityPlayer();
	private final PlayerInventory inventory = new CraftInventory(36, "container.inventory");
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Set<Player> hidden = new HashSet<>();
	private Location location = Console.world.getSpawnLocation();
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private Player killer;
	private InventoryView openInventory;
	private Scoreboard scoreboard;

	public CraftPlayer(String name, boolean playedBefore, int ping) {
		this.name = name;
		this.playedBefore = playedBefore;
		handle.ping = ping;
	}

	public EntityPlayer getHandle() { return handle; }
	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public boolean hasPlayedBefore() { return playedBefore; }

	public boolean hasPermission(String node) {
		Set<String> nodes = Console.permissions.get(name);
		return nodes != null && (nodes.contains("*") || nodes.contains(node));
	}

	public Location getLocation() { return location; }

	public boolean teleport(Location location) {
		Objects.requireNonNull(location.getWorld(), "world");
		this.location = location;
		return true;
	}

	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode mode) { gameMode = mode; }
	public double getHealth() { return health; }

	public void damage(double amount, Entity source) {
		if (gameMode == GameMode.CREATIVE) {
			return;
		}
		EntityDamageEvent event = source == null ? new EntityDamageEvent(this, amount) : new EntityDamageByEntityEvent(source, this, amount);
		Bukkit.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		health -= event.getDamage();
		if (health > 0) {
			return;
		}
		killer = source instanceof Player ? (Player) source : null;
		PlayerDeathEvent death = new PlayerDeathEvent(this, name + (killer == null ? " died" : " was slain by " + killer.getName()));
		Bukkit.getPluginManager().callEvent(death);
		Console.print(death.getDeathMessage());
		// Items are wiped rather than dropped, and the respawn follows at once, while a real
		// server drops them and respawns the player only when the player chooses to.
		inventory.clear();
		inventory.setArmorContents(null);
		effects.clear();
		health = 20;
		PlayerRespawnEvent respawn = new PlayerRespawnEvent(this, Console.world.getSpawnLocation());
		Bukkit.getPluginManager().callEvent(respawn);
		location = respawn.getRespawnLocation();
	}

	public Player getKiller() { return killer; }
	public void hidePlayer(Player player) { hidden.add(player); }
	public void showPlayer(Player player) { hidden.remove(player); }
	public boolean canSee(Player player) { return !hidden.contains(player); }
	public PlayerInventory getInventory() { return inventory; }
	public InventoryView getOpenInventory() { return openInventory; }

	public InventoryView openInventory(Inventory inventory) {
		// Opens even when the event is cancelled, unlike CraftBukkit, which then leaves the
		// inventory closed.
		Bukkit.getPluginManager().callEvent(new InventoryOpenEvent(inventory));
		openInventory = new InventoryView(inventory);
		return openInventory;
	}

	public void closeInventory() { openInventory = null; }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("[" + name + "] sound " + sound); }
	public Scoreboard getScoreboard() { return scoreboard; }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
}
