// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);
}
