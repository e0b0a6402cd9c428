/*
 * Runs the plugin end to end: each test sends action lines to a fresh StandInServer and compares
 * the lines the server prints with the expected text. start loads the plugin through the test
 * class loader, joins Alex with the boots.gui and boots.villager permissions and Bob with none,
 * and spawns villagers named §aBoots and Hans. Tests open the menu again before each click, since
 * a click on a pair or on the barrier closes it.
 */
package me.nordarix;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** Plays each job of the plugin as players do, through the stand-in server. */
public class BootsTest {
	/**
	 * Nine slots: the pairs sit in 0 to 5, slots 6 and 7 are empty, and the barrier is in 8.
	 */
	private static final String MENU = "Alex opens Boots (9 slots): 0=§6Fireboots, 1=§4Loveboots, 2=§aHappyboots, "
			+ "3=§8Noteboots, 4=§bSplashboots, 5=§3Potionboots, 8=§cBoots entfernen";
	/** Slot, name, colour, effect and effect data of each pair. */
	private static final String[][] BOOTS = { { "0", "§6Fireboots", "255,165,0", "MOBSPAWNER_FLAMES", "4" },
			{ "1", "§4Loveboots", "255,0,0", "HEART", "4" }, { "2", "§aHappyboots", "0,255,0", "HAPPY_VILLAGER", "4" },
			{ "3", "§8Noteboots", "0,0,0", "NOTE", "4" }, { "4", "§bSplashboots", "0,255,255", "SPLASH", "4" },
			{ "5", "§3Potionboots", "41,128,185", "POTION_SWIRL", "4" } };
	private static final String BARRIER = "8", EMPTY = "7";

	private StandInServer server;

	@Before
	public void start() throws Exception {
		server = new StandInServer();
		server.load(getClass().getClassLoader());
		act("join Alex boots.gui boots.villager", "join Bob", "villager §aBoots", "villager Hans");
	}

	/**
	 * Clears the server's lines first, so the result holds only what these actions printed; it is
	 * the server's own list, so read it before the next call.
	 */
	private List<String> act(String... lines) {
		server.lines.clear();
		for (String line : lines) {
			server.act(line);
		}
		return server.lines;
	}

	@Test
	public void bootsCommandOpensTheMenuForPlayersWithPermission() {
		assertEquals(asList(MENU, "boots returned true"), act("command Alex boots"));
		assertEquals(asList("Bob <- §cDu hast keine Rechte!", "boots returned true"), act("command Bob boots"));
		// The console is no player, so the command returns false; Bob lacks boots.gui, so he is
		// refused, yet the command still returns true.
		assertEquals(asList("boots returned false"), act("console boots"));
	}

	@Test
	public void villagerNamedBootsOpensTheMenu() {
		// The villager stands at 0 64 0, so the effect shows 2.5 above it, twice for one click.
		String effect = "world shows HAPPY_VILLAGER at world 0.0 66.5 0.0 data 2";
		assertEquals(asList(MENU, effect, effect, "PlayerInteractEntityEvent cancelled"), act("interact Alex §aBoots"));
		String ignored = "PlayerInteractEntityEvent not cancelled";
		assertEquals(asList(ignored, ignored, ignored), act("interact Alex Hans", "interact Alex Bob", "interact Bob §aBoots"));
	}

	@Test
	public void clickInTheMenuEquipsOrTakesOffBoots() {
		for (String[] boots : BOOTS) {
			act("command Alex boots");
			assertEquals(asList("Alex wears " + boots[1] + " " + boots[2], "Alex closes Boots", "InventoryClickEvent cancelled"),
					act("click Alex " + boots[0]));
		}
		act("command Alex boots");
		assertEquals(asList("Alex wears no boots", "Alex closes Boots", "InventoryClickEvent cancelled"), act("click Alex " + BARRIER));
		act("command Alex boots");
		assertEquals(asList("InventoryClickEvent cancelled"), act("click Alex " + EMPTY));
		// Bob has nothing open, so his click hits his own empty slot 0 and stays uncancelled.
		assertEquals(asList("InventoryClickEvent not cancelled"), act("click Bob 0"));
	}

	@Test
	public void ownBootsGoBackToTheInventoryAndMenuBootsDoNot() {
		act("wear Alex", "command Alex boots");
		assertEquals("Alex gets LEATHER_BOOTS in slot 0", act("click Alex " + BOOTS[0][0]).get(0));
		act("command Alex boots");
		assertEquals("Alex wears no boots", act("click Alex " + BARRIER).get(0));
		// Slot 0 already holds Alex's first pair, so these rounds fill slots 1 to 35; in round 36
		// all 36 slots are full and the boots drop where Alex stands, 0 64 0.
		for (int slot = 1; slot <= 36; slot++) {
			act("wear Alex", "command Alex boots");
			assertEquals(slot < 36 ? "Alex gets LEATHER_BOOTS in slot " + slot : "world drops LEATHER_BOOTS at world 0.0 64.0 0.0",
					act("click Alex " + BARRIER).get(0));
		}
	}

	@Test
	public void movingInNamedBootsShowsTheirEffectToEveryone() {
		assertEquals(asList("PlayerMoveEvent not cancelled"), act("move Alex 1 64 2"));
		for (String[] boots : BOOTS) {
			act("command Alex boots", "click Alex " + boots[0]);
			String effect = " sees " + boots[3] + " at world 1.0 64.0 2.0 data " + boots[4];
			assertEquals(asList("Alex" + effect, "Bob" + effect, "PlayerMoveEvent not cancelled"),
					act("move Alex 1 64 2"));
		}
	}
}
