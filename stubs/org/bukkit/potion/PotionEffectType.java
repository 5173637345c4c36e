// Stand-in.
package org.bukkit.potion;

public class PotionEffectType {

	/**
	 * Only this one of Bukkit's types exists here.
	 */
	public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION");

	private final String name;

	private PotionEffectType(String name) { this.name = name; }
	public String getName() { return name; }
}
