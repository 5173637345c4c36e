// Stand-in.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private ItemMeta meta;

	/**
	 * Ignores damage, unlike Bukkit's.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public boolean hasItemMeta() { return meta != null; }
	/**
	 * Returns the stored meta itself, while Bukkit's returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta != null ? meta : new Meta(); }

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}

	private static class Meta implements ItemMeta {

		private String displayName;
		private List<String> lore;

		public String getDisplayName() { return displayName; }
		public void setDisplayName(String name) { displayName = name; }
		public void setLore(List<String> lore) { this.lore = lore; }
	}
}
