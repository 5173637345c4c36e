/*
 * Tests the FFA plugin end to end through the server in Console: each test feeds it typed lines
 * and checks the text that the server and the players print. Console keeps its state in static
 * fields for the whole JVM, so players, permissions and the names that joined before carry over
 * from one test to the next, which is why every test uses its own player names. start runs once
 * before all tests, and run replaces System.out only while its lines execute. In Console's syntax,
 * "hit A B n" deals n damage to A from B, and "fall A n" deals n damage to A with no source.
 */
package de.brinotor.ffa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.brinotor.ffa.main.FFA;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.craftbukkit.Console;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class FFATest {

	/**
	 * Relative to the working directory; the plugin is expected to write both files here, and the
	 * tests read and edit them directly.
	 */
	static final Path CONFIG = Paths.get("plugins/FFA/config.yml");
	static final Path COINS = Paths.get("plugins/FFA/coins.yml");

	@BeforeClass
	public static void start() throws Exception {
		// Deleting both files first makes the plugin write fresh defaults on start, which
		// startWritesConfigAndCoins and the default server name in later assertions rely on.
		Files.deleteIfExists(CONFIG);
		Files.deleteIfExists(COINS);
		Console.start(true);
	}

	/**
	 * Runs the lines in order and returns everything printed while they ran; System.out is
	 * restored in finally even when a line throws, so output from later tests is not lost.
	 */
	static String run(String... lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		try {
			System.setOut(new PrintStream(out, true, "UTF-8"));
			for (String line : lines) {
				Console.run(line);
			}
			return out.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		} finally {
			System.setOut(console);
		}
	}

	@Test
	public void startWritesConfigAndCoins() throws Exception {
		// YOURSERVER.YOURDOMAIN is the default server name that the sidebar shows in later tests.
		assertTrue(new String(Files.readAllBytes(CONFIG), "UTF-8").contains("Name: YOURSERVER.YOURDOMAIN") && Files.exists(COINS));
	}

	@Test
	public void joinGivesCoinsSidebarAndMessage() {
		String out = run("join j1", "show j1");
		// Sidebar lines print highest score first, so a change to the plugin's scores can reorder
		// them and break these substrings.
		assertTrue(out.contains("§ej1§7 hat FFA §ebetreten") && out.contains("§e250\nj1 sidebar: §6Tode§8:\nj1 sidebar: §c0"));
		assertTrue(out.contains("§e§lRechne...\nj1 sidebar: §a\nj1 sidebar: §9\nj1 sidebar: §6§lYOURSERVER.YOURDOMAIN"));
	}

	@Test
	public void returningPlayerKeepsCoinsAndZeroBecomesOne() {
		// r2 kills r1, which leaves r1 with 247 coins and r2 with 253; r2's balance is then set to
		// 0 while r2 is offline, and after rejoining r2 is expected to show 1.
		run("join r1", "join r2", "hit r1 r2 20", "quit r1", "quit r2");
		FFA.getCoinsCFG().set("Coins.r2", 0);
		String out = run("join r1", "join r2", "show r1", "show r2");
		assertTrue(out.contains("r1 sidebar: §e247") && out.contains("r2 sidebar: §e1\n"));
	}

	@Test
	public void quitLeavesListsWithMessage() {
		// q1 needs ffa.build so that the toggle really adds q1 to FFA.build before quitting.
		run("perm q1 ffa.build", "join q1", "q1 /ffa build");
		// The Player object is taken before the quit, because quit removes it from
		// Console.players.
		Player player = Console.players.get("q1");
		assertTrue(run("quit q1").contains("§eq1§7 hat FFA §everlassen"));
		assertFalse(FFA.build.contains(player));
	}

	@Test
	public void ffaAloneShowsNineHelpLines() {
		// Splitting on the prefix of each message to h1 gives one more piece than there are
		// messages, so 10 pieces mean 9 help lines.
		assertEquals(9, run("join h1", "h1 /ffa").split("\\[h1\\] ").length - 1);
		assertTrue(run("console /ffa").contains("Nur Spieler"));
	}

	@Test
	public void setspawnAndDeletespawnMoveJoinsAndUnsetSpawnRemindsOnlyWithPermission() {
		// s1 is an op and sets the spawn at 5 70 5, so s2 must stand there both after joining and
		// after respawning from a fall of 20. The location therefore appears exactly twice and
		// split gives 3 pieces. After deletespawn, only s3, who holds ffa.setspawn, gets the
		// reminder, while s4 lands on the world spawn at 0 64 0.
		String out = run("op s1", "join s1", "move s1 5 70 5", "s1 /ffa setspawn", "join s2", "show s2", "fall s2 20", "show s2", "s1 /ffa deletespawn", "perm s3 ffa.setspawn", "join s3", "join s4", "show s4");
		assertTrue(out.split("s2 location: world 5.0 70.0 5.0").length == 3 && out.contains("s4 location: world 0.0 64.0"));
		assertTrue(out.contains("[s3] §6FFA§8» §7Du musst noch den §eSpawn") && !out.contains("[s4]") && !out.contains("[s2]"));
	}

	@Test
	public void commandsWithoutPermissionDoNothing() {
		// None of these commands may send np any message, and the block break must still be
		// cancelled because np is not in build mode.
		String out = run("join np", "np /ffa setspawn", "np /ffa deletespawn", "np /ffa reload", "np /ffa build", "np /ffa god", "np /ffa troll", "break np");
		assertTrue(!out.contains("[np]") && out.contains("break np: cancelled"));
	}

	@Test
	public void reloadShowsEditedServerName() throws Exception {
		// The config is edited on disk and reloaded, then restored byte for byte and reloaded
		// again, so later tests still see the default server name.
		run("op rl", "join rl");
		byte[] config = Files.readAllBytes(CONFIG);
		Files.write(CONFIG, new String(config, "UTF-8").replace("YOURSERVER.YOURDOMAIN", "arena.test").getBytes("UTF-8"));
		String out = run("rl /ffa reload", "show rl");
		Files.write(CONFIG, config);
		run("rl /ffa reload");
		assertTrue(out.contains("§eConfig neugeladen!") && out.contains("rl sidebar: §6§larena.test"));
	}

	@Test
	public void spectatorIsHiddenInCreativeAndHarmless() {
		// v1 spectates, so v1's hit on v2 is cancelled and v2 stays at 20 health. Toggling again
		// returns v1 to survival and makes v1 visible to v2 again, which shows as an empty hidden
		// list.
		String out = run("join v1", "join v2", "v1 /ffa spectate", "hit v2 v1 5", "show v1", "show v2", "v1 /ffa spectate", "show v1", "show v2");
		assertTrue(out.contains("v1 gamemode: CREATIVE") && out.contains("v2 health: 20.0") && out.contains("v2 hidden: v1"));
		assertTrue(out.contains("v1 gamemode: SURVIVAL") && out.contains("v2 hidden: \n"));
	}

	@Test
	public void buildModeAllowsBlocks() {
		// The first place happens before build mode and is cancelled; after the toggle, both the
		// break and the place go through.
		String out = run("perm b1 ffa.build", "join b1", "place b1", "b1 /ffa build", "break b1", "place b1");
		assertTrue(out.contains("place b1: cancelled") && out.contains("break b1: done\nplace b1: done"));
	}

	@Test
	public void godTakesNoDamageFromPlayers() {
		// g2 hits g1 for 5 twice: the first hit is ignored while god mode is on, and the second,
		// after god mode is switched off, takes g1 from 20 down to 15.
		String out = run("perm g1 ffa.god", "join g1", "join g2", "g1 /ffa god", "hit g1 g2 5", "show g1", "g1 /ffa god", "hit g1 g2 5", "show g1");
		assertTrue(out.contains("g1 health: 20.0") && out.contains("g1 health: 15.0"));
	}

	@Test
	public void trollHitKills() {
		// While t1 trolls, a 1-point hit becomes t2's full 20 health, killing t2 and raising t2's
		// deaths to 1; once trolling is switched off, the same hit leaves t2 at 19.
		String out = run("perm t1 ffa.troll", "join t1", "join t2", "t1 /ffa troll", "hit t2 t1 1", "show t2", "t1 /ffa troll", "hit t2 t1 1", "show t2");
		assertTrue(out.contains("t2 sidebar: §c1") && out.contains("t2 health: 19.0"));
	}

	@Test
	public void kitsOpenOnlyAtSpawn() {
		// The first kits attempt happens outside the ffaspawn region and only gets a reminder;
		// after entering the region, the kit menu opens with its two items.
		String out = run("join k1", "k1 /ffa kits", "enter k1 ffaspawn", "k1 /ffa kits", "show k1");
		assertTrue(out.contains("[k1] §6FFA§8» §7Du musst am §eSpawn"));
		assertTrue(out.contains("k1 open: §6FFA§8» §7§cKits 0=WOOD_SWORD*1(§eStarter-Kit) 1=DIAMOND_CHESTPLATE*1(§cTank-Kit)"));
	}

	@Test
	public void kitMenuGivesKits() {
		// m1 kills m2 first, and in deathMovesCoinsAndCounts a kill gives the killer REGENERATION,
		// yet the last assertion expects no REGENERATION to show after a kit is taken. The tank
		// kit works only once ffa.kits.tank is granted, and picking a kit closes the menu and
		// plays NOTE_PLING.
		String out = run("join m1", "join m2", "hit m2 m1 20", "enter m1 ffaspawn", "m1 /ffa kits", "click m1 0", "show m1", "perm m1 ffa.kits.tank", "m1 /ffa kits", "click m1 1", "show m1");
		assertTrue(out.contains("0=IRON_SWORD*1 1=BOW*1 2=GOLDEN_APPLE*2 9=ARROW*16\nm1 armour: 0=CHAINMAIL_BOOTS*1"));
		assertTrue(out.contains("0=STONE_SWORD*1 1=BOW*1 2=GOLDEN_APPLE*2 9=ARROW*16\nm1 armour: 0=DIAMOND_BOOTS*1"));
		assertTrue(out.contains("[m1] sound NOTE_PLING") && out.contains("m1 open: \n") && !out.contains("REGENERATION"));
	}

	@Test
	public void kitMenuIgnoresTankWithoutPermissionAndEmptyOrOutsideClicks() {
		// Clicks on the empty slot 5 and outside the menu (-1) leave it open, as the first show
		// proves. Clicking the tank kit without permission closes the menu but gives no sword; a
		// given sword has no display name, so it would print as SWORD*1 followed by a space.
		String out = run("join e1", "enter e1 ffaspawn", "e1 /ffa kits", "click e1 5", "click e1 -1", "show e1", "click e1 1", "show e1");
		assertTrue(out.contains("e1 open: §6FFA§8» §7§cKits") && out.contains("e1 open: \n") && !out.contains("SWORD*1 "));
	}

	@Test
	public void pingShowsMeasuredPing() {
		// The optional third word of join sets the ping, here 42, that /ffa ping reports.
		assertTrue(run("join p1 42", "p1 /ffa ping").contains("§eDein Ping§8: §e§l42"));
	}

	@Test
	public void spawnRegionProtects() {
		// Fall damage inside ffaspawn is cancelled; after leaving the region, the same 5 points
		// take z1 from 20 to 15.
		String out = run("join z1", "enter z1 ffaspawn", "fall z1 5", "show z1", "leave z1 ffaspawn", "fall z1 5", "show z1");
		assertTrue(out.contains("z1 health: 20.0") && out.contains("z1 health: 15.0"));
	}

	@Test
	public void deathMovesCoinsAndCounts() {
		// d2 kills d1 away from the spawn. d1 respawns at the world spawn with 250 - 3 = 247 coins
		// and one death. d2 gains 3 coins to reach 253, one kill, REGENERATION and a LEVEL_UP
		// sound. No text containing "slain" may be printed.
		String out = run("join d1", "join d2", "move d1 9 9 9", "hit d1 d2 20", "show d1", "show d2");
		assertTrue(out.contains("d1 location: world 0.0 64.0") && out.contains("d1 sidebar: §e247") && out.contains("d1 sidebar: §c1"));
		assertTrue(out.contains("d2 sidebar: §e253") && out.contains("d2 sidebar: §a1") && out.contains("d2 effects: REGENERATION"));
		assertTrue(out.contains("[d2] sound LEVEL_UP") && !out.contains("slain"));
	}

	@Test
	public void kdShowsOnceKillsAndDeathsExist() {
		// x1 kills x2, then x2 kills x1, so x1 has one kill and one death and shows a ratio of
		// 1.0.
		assertTrue(run("join x1", "join x2", "hit x2 x1 20", "hit x1 x2 20", "show x1").contains("x1 sidebar: §e1.0"));
	}
}
