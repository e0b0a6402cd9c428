// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit;

public interface World {
	String getName();

	void playEffect(Location location, Effect effect, int data);
}
