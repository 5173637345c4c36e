// Stand-in for Bukkit's PlayerInventory: armour from boots (0) to helmet (3).
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {

	ItemStack[] getArmorContents();
	void setArmorContents(ItemStack[] items);
	void setHelmet(ItemStack helmet);
	void setChestplate(ItemStack chestplate);
	void setLeggings(ItemStack leggings);
	void setBoots(ItemStack boots);
}
