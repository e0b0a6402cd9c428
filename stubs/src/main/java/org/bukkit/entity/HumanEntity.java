// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity {
	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();
}
