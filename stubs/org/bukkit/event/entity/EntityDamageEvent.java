// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Has no cause or final damage, unlike Bukkit's.
 */
public class EntityDamageEvent extends Event {

	private final Entity entity;
	private double damage;

	public EntityDamageEvent(Entity damagee, double damage) {
		this.entity = damagee;
		this.damage = damage;
	}

	public Entity getEntity() { return entity; }
	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
}
