/*
 * Gives a player one of two fixed kits after calling InventoryEvents.clear. The starter kit has an
 * iron sword and chainmail armour, and the tank kit has a stone sword and diamond armour. Both put
 * a bow in slot 1, two golden apples in slot 2 and 16 arrows in slot 9.
 */
package de.brinotor.ffa.utils;

import de.brinotor.ffa.listener.InventoryEvents;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class GiveKits {

	public static void giveStarter(Player p) {
		InventoryEvents.clear(p);
		// A null name and a null lore give items with their default names and no lore.
		p.getInventory().setItem(0, Factory.createItem(Material.IRON_SWORD, 0, 1, null, null));
		p.getInventory().setBoots(Factory.createItem(Material.CHAINMAIL_BOOTS, 0, 1, null, null));
		p.getInventory().setHelmet(Factory.createItem(Material.CHAINMAIL_HELMET, 0, 1, null, null));
		p.getInventory().setChestplate(Factory.createItem(Material.CHAINMAIL_CHESTPLATE, 0, 1, null, null));
		p.getInventory().setLeggings(Factory.createItem(Material.CHAINMAIL_LEGGINGS, 0, 1, null, null));
		p.getInventory().setItem(1, Factory.createItem(Material.BOW, 0, 1, null , null));
		// Slots 0 to 8 are the hotbar, so slot 9 is the first slot of the main inventory above it.
		p.getInventory().setItem(9, Factory.createItem(Material.ARROW, 0, 16, null, null));
		p.getInventory().setItem(2, Factory.createItem(Material.GOLDEN_APPLE, 0, 2, null, null));
	}
	
	public static void giveTank(Player p) {
		InventoryEvents.clear(p);
		// Compared with the starter kit, this kit trades a weaker sword for stronger armour; the
		// remaining items are the same.
		p.getInventory().setItem(0, Factory.createItem(Material.STONE_SWORD, 0, 1, null, null));
		p.getInventory().setBoots(Factory.createItem(Material.DIAMOND_BOOTS, 0, 1, null, null));
		p.getInventory().setChestplate(Factory.createItem(Material.DIAMOND_CHESTPLATE, 0, 1, null, null));
		p.getInventory().setHelmet(Factory.createItem(Material.DIAMOND_HELMET, 0, 1, null, null));
		p.getInventory().setLeggings(Factory.createItem(Material.DIAMOND_LEGGINGS, 0, 1, null, null));
		p.getInventory().setItem(1, Factory.createItem(Material.BOW, 0, 1, null, null));
		p.getInventory().setItem(9, Factory.createItem(Material.ARROW, 0, 16, null, null));
		p.getInventory().setItem(2, Factory.createItem(Material.GOLDEN_APPLE, 0, 2, null, null));
	}
	
}
