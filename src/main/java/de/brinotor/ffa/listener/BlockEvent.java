/*
 * Cancels every block break and every block place unless the acting player is in FFA.build, so
 * only players in that collection can change the world.
 */
package de.brinotor.ffa.listener;

import de.brinotor.ffa.main.FFA;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockEvent implements Listener {
	
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		if(!FFA.build.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		if(!FFA.build.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
}
