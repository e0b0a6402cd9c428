// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit.inventory;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {
	private final Material type;
	private Meta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		// Any stored meta counts, even an empty one; Bukkit counts only meta that is not empty.
		return meta != null;
	}

	/** A copy: a change counts only once setItemMeta stores it. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta.copy() : type == Material.LEATHER_BOOTS ? new LeatherMeta() : new Meta();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : ((Meta) itemMeta).copy();
		// Always true, unlike Bukkit, which gives false for meta unfit for the item's type.
		return true;
	}

	private static class Meta implements ItemMeta, Cloneable {
		private String displayName;
		private Color color;

		public boolean hasDisplayName() {
			return displayName != null;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}

		public Color getColor() {
			return color;
		}

		public void setColor(Color color) {
			this.color = color;
		}

		Meta copy() {
			try {
				return (Meta) clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}
	}

	private static class LeatherMeta extends Meta implements LeatherArmorMeta {
	}
}
