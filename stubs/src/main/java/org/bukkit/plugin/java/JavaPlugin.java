// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/**
 * There is no loader check; Bukkit's constructor throws unless a PluginClassLoader loaded the
 * class.
 */
public abstract class JavaPlugin implements Plugin {
	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}
}
