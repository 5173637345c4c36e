// Stand-in.
package com.sk89q.worldguard.protection.regions;

/**
 * Concrete here, unlike WorldGuard's ProtectedRegion, which is abstract.
 */
public class ProtectedRegion {

	private final String id;

	public ProtectedRegion(String id) { this.id = id; }
	public String getId() { return id; }
}
