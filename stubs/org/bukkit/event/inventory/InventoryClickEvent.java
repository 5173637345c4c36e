// Stand-in for Bukkit's InventoryClickEvent: a click outside has no clicked inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final Inventory clickedInventory;
	private final ItemStack currentItem;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, Inventory clickedInventory, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.clickedInventory = clickedInventory;
		// Reads the slot once here, while Bukkit's getCurrentItem reads the view on each call.
		this.currentItem = clickedInventory == null ? null : clickedInventory.getItem(slot);
	}

	public HumanEntity getWhoClicked() { return whoClicked; }
	public Inventory getInventory() { return inventory; }
	public Inventory getClickedInventory() { return clickedInventory; }
	public ItemStack getCurrentItem() { return currentItem; }
}
