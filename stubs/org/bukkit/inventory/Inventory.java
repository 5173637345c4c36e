// Stand-in.
package org.bukkit.inventory;

public interface Inventory {

	String getName();
	ItemStack getItem(int index);
	void setItem(int index, ItemStack item);
	ItemStack[] getContents();
	void clear();
}
