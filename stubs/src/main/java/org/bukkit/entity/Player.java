// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;

public interface Player extends HumanEntity {
	void playEffect(Location location, Effect effect, int data);
}
