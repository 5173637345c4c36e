// Stand-in.
package org.spigotmc.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * Lacks Spigot's spawn location accessors.
 */
public class PlayerSpawnLocationEvent extends PlayerEvent {

	public PlayerSpawnLocationEvent(Player who) { super(who); }
}
