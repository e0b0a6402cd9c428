// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit;

public enum Effect {
	HEART, MOBSPAWNER_FLAMES, HAPPY_VILLAGER, NOTE, SPLASH, POTION_SWIRL, ENDER_SIGNAL
}
