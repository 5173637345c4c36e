/*
 * Fixed set of three kits, each holding a colour-coded display name, a lore line, an icon material
 * and an item name. The getters only return the values passed to the constructor.
 */
package de.brinotor.ffa.enums;

import org.bukkit.Material;

public enum Kits {
STANDART("§eStandart", "§7Wähle das Kit §eStandart", Material.WOOD_SWORD, "§eStandart"), 
SCHÜTZE("§6Schütze", "§7Wähle das Kit §6Schütze", Material.BOW, "§6Schütze"), 
TANK("§cTank", "§7Wähle das Kit §cTank", Material.IRON_CHESTPLATE, "§cTank");

String name;
String lore;
Material m;
String iname;
Kits(String name, String lore, Material m, String iname){
	this.name = name;
	this.lore = lore;
	this.m = m;
	this.iname = iname;
}

public String getName(){
	return name;
}
public String getLore(){
	return lore;
}
public Material getMaterial(){
	return m;
}
public String getItemName(){
	return iname;
}
}
