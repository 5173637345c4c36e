// Stand-in.
package org.bukkit;

/**
 * Only two constants here, while Bukkit's Sound enum has many more.
 */
public enum Sound {
	LEVEL_UP, NOTE_PLING
}
