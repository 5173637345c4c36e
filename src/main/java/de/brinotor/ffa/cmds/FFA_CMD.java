/*
 * Handles the /ffa command for players. With no arguments it prints help; otherwise it matches one
 * case-insensitive subcommand. Most subcommands toggle the sender's membership in the shared FFA
 * sets (specs, build, gods, trolls), which the listeners read. Others set or delete the "Spawn"
 * location through Locations, reload the config and refresh every scoreboard, show the ping, or
 * open the kits menu. Every path returns true, so the server never falls back to printing the
 * command's usage line.
 */
package de.brinotor.ffa.cmds;

import de.brinotor.ffa.main.FFA;
import de.brinotor.ffa.score.Scoreboards;
import de.brinotor.ffa.utils.Locations;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FFA_CMD implements CommandExecutor {
	
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		// Consoles and command blocks are turned away, because every subcommand acts on the sender
		// as a Player.
		if(!(cs instanceof Player)){
			cs.sendMessage(FFA.prefix + "Nur Spieler können diesen Befehl nutzen!");
			return true;
		}
		Player p = (Player) cs;
		if(args.length == 0){
			sendHelp(p);
		}else{
		// Each branch requires exactly one argument, so input like "/ffa god x" matches nothing
		// and silently ends at return true.
		if(args.length == 1 && args[0].equalsIgnoreCase("reload")){
			if(p.hasPermission("ffa.reload")){
			FFA.instance.reloadConfig();
			// Scoreboards are refreshed for all online players so that values read from the
			// reloaded config show at once.
			for(Player all : Bukkit.getOnlinePlayers()){
				Scoreboards.update(all);
			}
			p.sendMessage(FFA.prefix + "§eConfig neugeladen!");
			return true;
			}
		}else
		if(args.length == 1 && args[0].equalsIgnoreCase("setspawn")){
			if(p.hasPermission("ffa.setspawn")){
			Locations.setLocation(p.getLocation(), "Spawn");
			p.sendMessage(FFA.prefix + "§eDer Spawn wurde gesetzt!");
			}
		}else
		if(args.length == 1 && args[0].equalsIgnoreCase("spectate")){
			// Spectate needs no permission and acts as a toggle: leaving makes the player visible
			// to everyone again, returns them to Spawn and sets survival mode.
			if(FFA.specs.contains(p)){
				FFA.specs.remove(p);
				for(Player all : Bukkit.getOnlinePlayers()){
					all.showPlayer(p);
				}
				p.sendMessage(FFA.prefix + "Du bist nun kein §eZuschauer§7 mehr!");
				// A stored spawn whose world is null is treated as unset, and the teleport is
				// skipped.
				if(Locations.getLocation("Spawn").getWorld() != null){
					p.teleport(Locations.getLocation("Spawn"));
				}
				p.setGameMode(GameMode.SURVIVAL);
				return true;
			}
			FFA.specs.add(p);
			// A new spectator stays visible to other spectators but is hidden from every other
			// online player.
			for(Player all : Bukkit.getOnlinePlayers()){
				if(FFA.specs.contains(all)){
					all.showPlayer(p);
					continue;
				}
				all.hidePlayer(p);
			}
			if(Locations.getLocation("Spawn").getWorld() != null){
				p.teleport(Locations.getLocation("Spawn"));
			}
			p.sendMessage(FFA.prefix + "Du bist nun §eZuschauer§7!");
			p.setGameMode(GameMode.CREATIVE);
		}else
		if(args.length == 1 && args[0].equalsIgnoreCase("build")){
			if(p.hasPermission("ffa.build")){
				if(FFA.build.contains(p)){
					FFA.build.remove(p);
					p.sendMessage(FFA.prefix + "Du kannst nun §enicht §7mehr §ebauen§7!");
				}else{
					FFA.build.add(p);
					p.sendMessage(FFA.prefix + "Du kannst nun §ebauen§7!");
				}
			}
		}else
			
		if(args.length == 1 && args[0].equalsIgnoreCase("god")){
			if(p.hasPermission("ffa.god")){
				if(FFA.gods.contains(p)){
					FFA.gods.remove(p);
					p.sendMessage(FFA.prefix + "Du kannst nun §eangegriffen §7werden!");
				}else{
					FFA.gods.add(p);
					p.sendMessage(FFA.prefix + "Du kannst nun nicht mehr §eangegriffen §7werden!");
				}
			}
		}else
		if(args.length == 1 && args[0].equalsIgnoreCase("troll")){
			if(p.hasPermission("ffa.troll")){
				if(FFA.trolls.contains(p)){
					FFA.trolls.remove(p);
					p.sendMessage(FFA.prefix + "Der Trollmodus wurde deaktiviert!");
				}else{
					FFA.trolls.add(p);
					p.sendMessage(FFA.prefix + "Der Trollmodus ist nun aktiv!");
				}
			}
		}else
		if(args.length == 1 && args[0].equalsIgnoreCase("kits")){
			// canswitchkits holds players inside the ffaspawn region, as filled by RegionEvents,
			// so the menu opens only at spawn.
			if(FFA.canswitchkits.contains(p)){
				p.openInventory(FFA.kits);
			}else{
				p.sendMessage(FFA.prefix+"Du musst am §eSpawn §7sein!");
			}
		}else
		if(args.length == 1 && args[0].equalsIgnoreCase("deletespawn")){
			if(p.hasPermission("ffa.setspawn")){
				p.sendMessage(FFA.prefix + "Spawn gelöscht!");
				Locations.deleteLocation("Spawn");
			}
		}else if(args.length == 1 && args[0].equalsIgnoreCase("ping")){
			p.sendMessage(FFA.prefix + "§eDein Ping§8: §e§l"+FFA.getPing(p));
		}
		
		}
		
		return true;
	}
	/**
	 * Also shown when /ffa is run without arguments.
	 */
	public void sendHelp(Player p){
		p.sendMessage(FFA.prefix+"§e/ffa ping §7- §eZeigt deinen Ping");
		p.sendMessage(FFA.prefix +"§e/ffa deletespawn §7- §eLösche den Spawn");
		p.sendMessage(FFA.prefix +"§e/ffa kits §7- §eZeigt die Kits");
		p.sendMessage(FFA.prefix +"§e/ffa setspawn §7- §eSetzt den Spawn");
		p.sendMessage(FFA.prefix +"§e/ffa build §7- §eErlaubt es zu bauen");
		p.sendMessage(FFA.prefix +"§e/ffa spectate §7- §eSpectate Hacker oder Spieler");
		p.sendMessage(FFA.prefix +"§e/ffa god §7- §eWerde ein Gott");
		p.sendMessage(FFA.prefix +"§e/ffa troll §7- §eTroll Modus");
		p.sendMessage(FFA.prefix +"§e/ffa reload §7- §eLade die Config neu");
	}
}
