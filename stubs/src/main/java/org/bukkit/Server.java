// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginCommand getPluginCommand(String name);

	PluginManager getPluginManager();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	World getWorld(String name);

	Collection<? extends Player> getOnlinePlayers();
}
