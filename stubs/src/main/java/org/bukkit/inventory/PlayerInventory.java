// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	ItemStack getBoots();

	void setBoots(ItemStack boots);
}
