/*
 * Tracks players in the WorldGuard region "ffaspawn", matched case-insensitively. Entering adds
 * them to FFA.spawns and FFA.canswitchkits, and leaving removes them from both. This is what makes
 * Damage cancel their damage and lets /ffa kits open only there.
 */
package de.brinotor.ffa.listener;

import com.mewin.WGRegionEvents.events.RegionEnterEvent;
import com.mewin.WGRegionEvents.events.RegionLeaveEvent;

import de.brinotor.ffa.main.FFA;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class RegionEvents implements Listener {
	
	@EventHandler
	public void onEnter(RegionEnterEvent e){
		if(e.getRegion().getId().equalsIgnoreCase("ffaspawn")){
			FFA.spawns.add(e.getPlayer());
			FFA.canswitchkits.add(e.getPlayer());
		}
	}
	@EventHandler
	public void onLeave(RegionLeaveEvent e){
		if(e.getRegion().getId().equalsIgnoreCase("ffaspawn")){
			FFA.spawns.remove(e.getPlayer());
			FFA.canswitchkits.remove(e.getPlayer());
		}
	}
}
