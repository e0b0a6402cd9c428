// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);

	String getName();
}
