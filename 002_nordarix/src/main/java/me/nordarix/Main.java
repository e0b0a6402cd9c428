/*
 * When the plugin is enabled, binds the boots command to one GUI instance and registers another
 * GUI, plus GUIClick and BootsChecker, as event listeners.
 */
package me.nordarix;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	Plugin plugin = this;
	@Override
	public void onEnable()
	{
		getServer().getPluginCommand("boots").setExecutor(new GUI());
		getServer().getPluginManager().registerEvents(new GUI(), plugin);
		getServer().getPluginManager().registerEvents(new GUIClick(), plugin);
		getServer().getPluginManager().registerEvents(new BootsChecker(), plugin);
	}
}
