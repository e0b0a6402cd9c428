// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.entity;

public interface Item extends Entity {
}
