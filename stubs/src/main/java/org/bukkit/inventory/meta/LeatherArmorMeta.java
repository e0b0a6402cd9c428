// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {
	Color getColor();

	void setColor(Color color);
}
