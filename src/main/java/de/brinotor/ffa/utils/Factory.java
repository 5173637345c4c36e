/*
 * Builds an ItemStack from a material, a sub-id, an amount, a display name and an optional
 * one-line lore; a null lore clears the lore.
 */
package de.brinotor.ffa.utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Factory {

	public static ItemStack createItem(Material m, int subid, int amount, String name, String lore) {
		// The sub-id is cast to short and becomes the item's data or damage value.
		ItemStack item = new ItemStack(m, amount, (short) subid);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		if (lore != null) {
			meta.setLore(Arrays.asList(lore));
		} else {
			meta.setLore(null);
		}
		item.setItemMeta(meta);
		return item;
	}
	
}
