// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.command;

public abstract class Command {
	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
