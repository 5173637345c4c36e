// Stand-in.
package org.bukkit.entity;

/**
 * Empty here, while Bukkit's HumanEntity declares many methods.
 */
public interface HumanEntity extends Entity {
}
