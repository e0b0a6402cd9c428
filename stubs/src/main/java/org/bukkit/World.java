// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
	String getName();

	void playEffect(Location location, Effect effect, int data);

	Item dropItem(Location location, ItemStack item);
}
