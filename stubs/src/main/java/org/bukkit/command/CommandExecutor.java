// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
