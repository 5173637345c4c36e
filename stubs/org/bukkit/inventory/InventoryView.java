// Stand-in.
package org.bukkit.inventory;

/**
 * Holds only a top inventory, unlike Bukkit's view.
 */
public class InventoryView {

	private final Inventory top;

	public InventoryView(Inventory top) { this.top = top; }
	public Inventory getTopInventory() { return top; }
}
