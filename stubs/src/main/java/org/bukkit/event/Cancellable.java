// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
