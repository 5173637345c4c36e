/*
 * Sets up players on join and tidies up on quit. A join seeds coins, builds and refreshes
 * scoreboards, hides current spectators from the newcomer and teleports them to the stored Spawn
 * or, if unset, the world spawn. A quit refreshes scoreboards and drops the player from a mode
 * set. Both events replace the default message with a prefixed one.
 */
package de.brinotor.ffa.listener;

import de.brinotor.ffa.main.FFA;
import de.brinotor.ffa.score.Scoreboards;
import de.brinotor.ffa.utils.Coins;
import de.brinotor.ffa.utils.Locations;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuit implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		if(!e.getPlayer().hasPlayedBefore()){
			// First join grants 250 coins; a returning player with exactly 0 coins gets 1, while
			// negative balances are left as they are.
			Coins.setCoins(e.getPlayer(), 250);
		}else
			if(Coins.getCoins(e.getPlayer()) == 0){
				Coins.setCoins(e.getPlayer(), 1);
			}
		Scoreboards.setScoreboard(e.getPlayer());
		for(Player all : Bukkit.getOnlinePlayers()){
			Scoreboards.update(all);
		}
		// The newcomer cannot see any current spectator.
		for(Player spec : FFA.specs){
			e.getPlayer().hidePlayer(spec);
		}
		if(Locations.getLocation("Spawn").getWorld() == null){
			// The fallback is the spawn of the world the player joined in, and players with
			// ffa.setspawn are reminded to set one.
			e.getPlayer().teleport(e.getPlayer().getLocation().getWorld().getSpawnLocation());
			
				if(e.getPlayer().hasPermission("ffa.setspawn")){
					e.getPlayer().sendMessage(FFA.prefix + "Du musst noch den §eSpawn §7setzen!");
				}
		}else{
			e.getPlayer().teleport(Locations.getLocation("Spawn"));
		}
		
		e.setJoinMessage(FFA.prefix + "§e" + e.getPlayer().getName() + "§7 hat FFA §ebetreten§7!");
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		for(Player all : Bukkit.getOnlinePlayers()){
			Scoreboards.update(all);
		}
		if(FFA.build.contains(e.getPlayer())){
			FFA.build.remove(e.getPlayer());
		}else
		if(FFA.specs.contains(e.getPlayer())){
			FFA.specs.remove(e.getPlayer());
		}else
		if(FFA.gods.contains(e.getPlayer())){
			FFA.gods.remove(e.getPlayer());
		}else
		if(FFA.trolls.contains(e.getPlayer())){
			FFA.trolls.remove(e.getPlayer());
		}
		e.setQuitMessage(FFA.prefix + "§e" + e.getPlayer().getName() + "§7 hat FFA §everlassen§7!");
		
	}
	
}
