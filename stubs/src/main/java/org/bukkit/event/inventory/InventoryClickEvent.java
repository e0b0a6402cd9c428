// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
	private boolean cancel;
	private final HumanEntity who;
	private final Inventory inventory;
	private final ItemStack current;

	/**
	 * Bukkit builds this event from an InventoryView and click details; this stub takes clicker,
	 * inventory and item ready-made.
	 */
	public InventoryClickEvent(HumanEntity who, Inventory inventory, ItemStack current) {
		this.who = who;
		this.inventory = inventory;
		this.current = current;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	@Override
	public boolean isCancelled() {
		return cancel;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
