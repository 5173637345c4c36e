/*
 * Handles hits between two players. A hit is cancelled when the victim is in FFA.gods or the
 * attacker is in FFA.specs. Otherwise a hit from a player in FFA.trolls deals damage equal to the
 * victim's whole current health.
 */
package de.brinotor.ffa.listener;

import de.brinotor.ffa.main.FFA;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PvPEvents implements Listener {
	
	@EventHandler
	public void onPvP(EntityDamageByEntityEvent e){
		if(!(e.getEntity() instanceof Player) || !(e.getDamager() instanceof Player)){
			return;
		}
		Player p = (Player) e.getEntity();
		Player damager = (Player) e.getDamager();
		if(FFA.gods.contains(p) || FFA.specs.contains(damager)){
			e.setCancelled(true);
		}else
		if(FFA.trolls.contains(damager)){
			e.setDamage(p.getHealth());
		}
	}
}
