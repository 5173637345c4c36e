// Stand-in for CraftBukkit's inventories: titled slots, and for a player his armour.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Unlike CraftBukkit, where only the CraftInventoryPlayer subclass is a PlayerInventory, every
 * inventory here holds its own armour array.
 */
public class CraftInventory implements PlayerInventory {

	private final String name;
	private final ItemStack[] items;
	private ItemStack[] armor = new ItemStack[4];

	public CraftInventory(int size, String name) {
		this.items = new ItemStack[size];
		this.name = name;
	}

	public String getName() { return name; }
	public ItemStack getItem(int index) { return items[index]; }
	public void setItem(int index, ItemStack item) { items[index] = item; }
	public ItemStack[] getContents() { return items.clone(); }
	public void clear() { Arrays.fill(items, null); }
	public ItemStack[] getArmorContents() { return armor.clone(); }
	public void setArmorContents(ItemStack[] items) { armor = items == null ? new ItemStack[4] : items.clone(); }
	public void setBoots(ItemStack boots) { armor[0] = boots; }
	public void setLeggings(ItemStack leggings) { armor[1] = leggings; }
	public void setChestplate(ItemStack chestplate) { armor[2] = chestplate; }
	public void setHelmet(ItemStack helmet) { armor[3] = helmet; }
}
