/*
 * Starts the server without the WorldGuard and WGRegionEvents plugins and expects the plugin to
 * answer neither /ffa nor block breaks.
 */
package de.brinotor.ffa;

import static org.junit.Assert.assertTrue;

import org.bukkit.craftbukkit.Console;
import org.junit.Test;

public class WithoutWorldGuardTest {

	@Test
	public void pluginDisablesItself() throws Exception {
		Console.start(false);
		assertTrue(FFATest.run("join w1", "w1 /ffa", "break w1").contains("w1 joined the game\nUnknown command: /ffa\nbreak w1: done"));
	}
}
