/*
 * Builds a new sidebar scoreboard for one player on each call, showing coins, deaths, kills, K/D
 * and the server name. Stats come from the main config and coins from Coins, and update simply
 * rebuilds the whole board.
 */
package de.brinotor.ffa.score;

import de.brinotor.ffa.main.FFA;
import de.brinotor.ffa.utils.Coins;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Scoreboards {

	
	public static void  setScoreboard(Player p) {
		// A new Scoreboard for each call means the fixed objective name never collides with an
		// earlier registration.
		Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
		@SuppressWarnings("deprecation")
		Objective obj = sb.registerNewObjective("aaa", "bbb");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName(FFA.prefix + "§aStats");
		// The sidebar sorts lines by score from high to low, so 16 is at the top and 3 at the
		// bottom; the blank-looking lines use different colour codes because each entry text must
		// be unique.
		obj.getScore("§c").setScore(16);
		obj.getScore("§6Coins§8:").setScore(15);
		obj.getScore("§e" + Coins.getCoins(p)).setScore(14);
		obj.getScore("§6Tode§8:").setScore(13);
		// A player with no Deaths key is shown as 0 instead of the default read.
		if (FFA.instance.getConfig().get("Deaths." + p.getName()) != null) {
			obj.getScore("§c" + FFA.instance.getConfig().getInt("Deaths." + p.getName())).setScore(12);
		} else {
			obj.getScore("§c0").setScore(12);
		}
		obj.getScore("§7").setScore(11);
		obj.getScore("§6Kills§8:").setScore(10);
		if (FFA.instance.getConfig().get("Kills." + p.getName()) != null) {
			obj.getScore("§a" + FFA.instance.getConfig().getInt("Kills." + p.getName())).setScore(9);
		} else {
			obj.getScore("§a0").setScore(9);
		}
		obj.getScore("§1").setScore(8);
		obj.getScore("§6K/D§8:").setScore(7);
		// K/D is shown only when both keys exist; otherwise a placeholder text fills that line.
		if (FFA.instance.getConfig().get("Deaths." + p.getName()) != null && FFA.instance.getConfig().get("Kills." + p.getName()) != null) {
			obj.getScore("§e" + FFA.getKD(FFA.getKills(p), FFA.getDeaths(p))).setScore(6);
		} else {
			obj.getScore("§e§lRechne...").setScore(6);
		}
		obj.getScore("§a").setScore(5);
		obj.getScore("§9").setScore(4);
		obj.getScore("§6§l" + FFA.instance.getConfig().getString("Server.Name")).setScore(3);
		p.setScoreboard(sb);
	}
	
	public static void update(Player p) {
		setScoreboard(p);
	}
}
