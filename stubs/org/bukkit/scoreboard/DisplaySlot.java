// Stand-in.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	/**
	 * Only one of Bukkit's slots.
	 */
	SIDEBAR
}
