// Stand-in for the Minecraft server: loads the plugin of plugin.yml beside stand-ins of WorldGuard and
// WGRegionEvents (none when started with an argument), then turns typed lines into players' actions.
package org.bukkit.craftbukkit;

import com.mewin.WGRegionEvents.events.RegionEnterEvent;
import com.mewin.WGRegionEvents.events.RegionLeaveEvent;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;
import org.yaml.snakeyaml.Yaml;

public class Console {

	public static final SimplePluginManager pluginManager = new SimplePluginManager();
	public static final Map<String, Player> players = new LinkedHashMap<>();
	public static final Map<String, Set<String>> permissions = new HashMap<>();
	public static final World world = new World() {
		public String getName() { return "world"; }
		public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }
	};
	private static final CommandSender console = message -> System.out.println(message);
	private static final Set<String> joined = new HashSet<>();
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		start(args.length == 0);
		Scanner in = new Scanner(System.in, "UTF-8");
		for (String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop");) {
			try {
				run(line);
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		pluginManager.disablePlugin(plugin);
	}

	@SuppressWarnings("unchecked")
	public static void start(boolean worldGuard) throws Exception {
		for (String name : worldGuard ? Arrays.asList("WorldGuard", "WGRegionEvents") : Collections.<String>emptyList()) {
			JavaPlugin standIn = new JavaPlugin() { };
			standIn.init(name, Collections.<String>emptySet());
			pluginManager.enablePlugin(standIn);
		}
		Map<String, Object> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"), ((Map<String, Object>) description.get("commands")).keySet());
		pluginManager.enablePlugin(plugin);
	}

	public static void run(String line) {
		String[] words = line.trim().split("\\s+");
		boolean command = words.length > 1 && words[1].startsWith("/");
		Player player = players.get(words[command || words.length == 1 ? 0 : 1]);
		if (command) {
			PluginCommand pluginCommand = plugin.getCommand(words[1].substring(1));
			if (pluginCommand == null || !pluginCommand.execute(player != null ? player : console, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length))) {
				System.out.println("Unknown command: " + words[1]);
			}
			return;
		}
		switch (words[0]) {
		case "join":
			// hasPlayedBefore only reflects names that joined during this run, unlike a real
			// server, which reads saved player data.
			player = new CraftPlayer(words[1], !joined.add(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 0);
			pluginManager.callEvent(new PlayerSpawnLocationEvent(player));
			players.put(words[1], player);
			PlayerJoinEvent join = new PlayerJoinEvent(player, words[1] + " joined the game");
			pluginManager.callEvent(join);
			// Printed rather than broadcast to the online players, as a server would do.
			print(join.getJoinMessage());
			break;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(player, words[1] + " left the game");
			pluginManager.callEvent(quit);
			players.remove(words[1]);
			print(quit.getQuitMessage());
			break;
		case "op":
		case "perm":
			permissions.computeIfAbsent(words[1], name -> new HashSet<>()).add(words[0].equals("op") ? "*" : words[2]);
			break;
		case "move":
			player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			break;
		case "enter":
			pluginManager.callEvent(new RegionEnterEvent(new ProtectedRegion(words[2]), player));
			break;
		case "leave":
			pluginManager.callEvent(new RegionLeaveEvent(new ProtectedRegion(words[2]), player));
			break;
		case "hit":
			player.damage(Double.parseDouble(words[3]), players.get(words[2]));
			break;
		case "fall":
			player.damage(Double.parseDouble(words[2]), null);
			break;
		case "click":
			int slot = Integer.parseInt(words[2]);
			InventoryView view = player.getOpenInventory();
			Inventory top = view != null ? view.getTopInventory() : player.getInventory();
			pluginManager.callEvent(new InventoryClickEvent(player, top, slot < 0 ? null : top, slot));
			break;
		case "break":
		case "place":
			Event event = words[0].equals("break") ? new BlockBreakEvent(player) : new BlockPlaceEvent(player);
			pluginManager.callEvent(event);
			print(line.trim() + ": " + (event.isCancelled() ? "cancelled" : "done"));
			break;
		case "show":
			show(player);
			break;
		default:
			print("Unknown line: " + line);
		}
	}

	public static void print(String message) {
		if (message != null) {
			System.out.println(message);
		}
	}

	private static void show(Player player) {
		Location location = player.getLocation();
		InventoryView view = player.getOpenInventory();
		List<String> lines = new ArrayList<>(Arrays.asList(
				"location: " + location.getWorld().getName() + " " + location.getX() + " " + location.getY() + " " + location.getZ(),
				"gamemode: " + player.getGameMode(), "health: " + player.getHealth(),
				"inventory: " + items(player.getInventory().getContents()), "armour: " + items(player.getInventory().getArmorContents()),
				"effects: " + player.getActivePotionEffects().stream().map(effect -> effect.getType().getName()).collect(Collectors.joining(" ")),
				"hidden: " + players.values().stream().filter(other -> !player.canSee(other)).map(Player::getName).collect(Collectors.joining(" ")),
				"open: " + (view == null ? "" : view.getTopInventory().getName() + " " + items(view.getTopInventory().getContents()))));
		if (player.getScoreboard() != null) {
			for (String entry : ((CraftScoreboard) player.getScoreboard()).getSidebar()) {
				lines.add("sidebar: " + entry);
			}
		}
		for (String text : lines) {
			System.out.println(player.getName() + " " + text);
		}
	}

	private static String items(ItemStack[] items) {
		StringBuilder text = new StringBuilder();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				String name = items[slot].getItemMeta().getDisplayName();
				text.append(slot).append('=').append(items[slot].getType()).append('*').append(items[slot].getAmount()).append(name == null ? " " : "(" + name + ") ");
			}
		}
		return text.toString().trim();
	}
}
