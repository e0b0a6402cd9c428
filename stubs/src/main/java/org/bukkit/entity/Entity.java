// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
	Location getLocation();

	World getWorld();
}
