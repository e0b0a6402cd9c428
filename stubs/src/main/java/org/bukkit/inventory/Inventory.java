// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	void setItem(int index, ItemStack item);

	String getTitle();

	ItemStack[] getContents();

	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
