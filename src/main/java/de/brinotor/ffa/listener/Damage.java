/*
 * Protects players at spawn, books coin and stat changes on death, and sends respawning and
 * freshly spawning players to the stored "Spawn" location. Damage is cancelled only for players in
 * FFA.spawns, which RegionEvents fills. A death costs the victim 3 coins and adds a death, while a
 * killing player gains 3 coins, a kill, a sound and regeneration. After each death every online
 * scoreboard is refreshed.
 */
package de.brinotor.ffa.listener;

import de.brinotor.ffa.main.FFA;
import de.brinotor.ffa.score.Scoreboards;
import de.brinotor.ffa.utils.Locations;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;

public class Damage implements Listener {
	
	@EventHandler
	public void onDamage(EntityDamageEvent e){
		if(!(e.getEntity() instanceof Player)){
			return;
		}
		Player p = (Player) e.getEntity();
		// Outside spawn the event is explicitly uncancelled, so damage goes through even if an
		// earlier listener cancelled it.
		if(FFA.spawns.contains(p)){
			e.setCancelled(true);
		} else
			e.setCancelled(false);
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e){
		if(e.getEntity() instanceof Player){
			Player p = e.getEntity();
			// getInt yields 0 for a missing key, so a player without a coin entry drops to -3 on
			// their first death.
			FFA.getCoinsCFG().set("Coins." + p.getName(), FFA.getCoinsCFG().getInt("Coins." + p.getName()) - 3);
			FFA.instance.getConfig().set("Deaths." + e.getEntity().getName(), FFA.getDeaths(e.getEntity()) + 1);
			FFA.saveCoins();
			FFA.instance.saveConfig();
			if(e.getEntity().getKiller() instanceof Player){
				Player killer = e.getEntity().getKiller();
				FFA.getCoinsCFG().set("Coins." + killer.getName(), FFA.getCoinsCFG().getInt("Coins." + killer.getName()) + 3);
				FFA.saveCoins();
				killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 3, 3);
				// 100 ticks is five seconds; amplifier 4 means Regeneration V.
				killer.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 4));
				FFA.instance.getConfig().set("Kills." + killer.getName(), FFA.getKills(killer) + 1);
				FFA.instance.saveConfig();
			}
		}
		for(Player all : Bukkit.getOnlinePlayers()){
			Scoreboards.update(all);
		}
				// A null death message suppresses the broadcast.
				e.setDeathMessage(null);
				
	                
	        }
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e){
		if(Locations.getLocation("Spawn").getWorld() != null){
			e.setRespawnLocation(Locations.getLocation("Spawn"));
		}
	}
	@EventHandler
	public void onSpawn(PlayerSpawnLocationEvent e){
		if(Locations.getLocation("Spawn").getWorld() != null){
			e.getPlayer().teleport(Locations.getLocation("Spawn"));
		}
	}
}
