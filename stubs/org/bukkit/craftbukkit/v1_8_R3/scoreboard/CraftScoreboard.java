// Stand-in for CraftBukkit's scoreboard: objectives keep their entries' scores, one of them in the sidebar.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.*;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class CraftScoreboard implements Scoreboard {

	private CraftObjective sidebar;

	/**
	 * Ignores name and criteria and never rejects a duplicate name, unlike CraftBukkit, which
	 * throws for one.
	 */
	public Objective registerNewObjective(String name, String criteria) { return new CraftObjective(); }

	public List<String> getSidebar() {
		List<String> lines = new ArrayList<>();
		if (sidebar != null) {
			lines.add(sidebar.displayName);
			sidebar.scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
					.forEach(entry -> lines.add(entry.getKey()));
		}
		return lines;
	}

	private class CraftObjective implements Objective {

		private String displayName;
		private final Map<String, Integer> scores = new HashMap<>();

		public void setDisplayName(String displayName) { this.displayName = displayName; }
		public void setDisplaySlot(DisplaySlot slot) { sidebar = this; }
		public Score getScore(String entry) { return score -> scores.put(entry, score); }
	}
}
