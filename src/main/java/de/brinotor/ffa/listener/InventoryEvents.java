/*
 * Drives the kit selection menu. Each time an inventory titled prefix + "§cKits" opens, its items
 * are placed into the shared FFA.kits inventory, and clicks while it is open are cancelled so
 * items cannot be taken. The clicked item's display name picks the GiveKits method: the starter
 * kit is open to all, while the tank kit needs ffa.kits.tank. The static clear wipes a player's
 * inventory, armor and potion effects.
 */
package de.brinotor.ffa.listener;

import de.brinotor.ffa.main.FFA;
import de.brinotor.ffa.utils.Factory;
import de.brinotor.ffa.utils.GiveKits;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class InventoryEvents implements Listener {
	@EventHandler
	public void onClick(InventoryClickEvent e){
		Inventory inv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// clicks outside of any inventory have no clicked inventory
		if(inv == null){
			return;
		}
		// The menu is recognised by its title on the top inventory, so clicks in the player's own
		// inventory below it are cancelled too.
		if(e.getInventory().getName().equalsIgnoreCase(FFA.prefix + "§cKits")){
			e.setCancelled(true);
			// empty slots carry no item meta
			if(item == null || !item.hasItemMeta() || item.getItemMeta().getDisplayName() == null){
				return;
			}
			
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§eStarter-Kit")){
				p.sendMessage(FFA.prefix + "Du hast das §eStarter-Kit §7gewählt!");
				GiveKits.giveStarter(p);
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 3);
			}else
				if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§cTank-Kit") && p.hasPermission("ffa.kits.tank")){
					p.sendMessage(FFA.prefix + "Du hast das §cTank-Kit §7gewählt!");
					GiveKits.giveTank(p);
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 3, 3);
				}
			// The menu closes after any click on a named item, even when the tank permission is
			// missing and nothing is given.
			p.closeInventory();
			
		}
	}
	public static void clear(Player p){
		p.getInventory().clear();
		for (PotionEffect pe : p.getActivePotionEffects()) {
			p.removePotionEffect(pe.getType());
		}
		// Armor slots are emptied separately from the main inventory.
		p.getInventory().setArmorContents(null);
	}
	@EventHandler
	public void onOpen(InventoryOpenEvent e){
		if(e.getInventory().getName().equalsIgnoreCase(FFA.prefix + "§cKits")){
			// Slots 0 and 1 are rewritten on every open; their display names must match the
			// strings compared in onClick.
			FFA.kits.setItem(0, Factory.createItem(Material.WOOD_SWORD, 0, 1, "§eStarter-Kit", "§7Wähle das Starter Kit"));
			FFA.kits.setItem(1, Factory.createItem(Material.DIAMOND_CHESTPLATE, 0, 1, "§cTank-Kit", "§7Wähle das Tank Kit"));
			
		}
	}
}
