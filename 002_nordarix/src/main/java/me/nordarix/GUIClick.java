/*
 * Acts on every inventory click, but only when the event's inventory is titled "Boots", and
 * cancels those clicks so nothing can be moved in or out. The clicked item's display name picks a
 * branch, and each branch rebuilds its boots with the same name and colour GUI uses. Each branch
 * calls returnBoots before setBoots, then closes the menu. returnBoots checks names against the
 * open menu's contents, so a worn pair is kept only when its name is not one the menu offers.
 */
package me.nordarix;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Handles clicks inside the "Boots" menu. It puts a fresh copy of the chosen boots into the
 * player's boots slot, or clears that slot. Boots of the player's own go back to the inventory first.
 */
public class GUIClick implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The clicker is cast to Player before the title check, so this runs for every inventory
		// click on the server.
		Player p = (Player) e.getWhoClicked();
		// getInventory gives the top inventory of the open view, so clicks in the player's own
		// inventory below the menu are also cancelled while the menu is open.
		if (e.getInventory().getTitle().equals("Boots")) {
			e.setCancelled(true);
			// Empty slots and unnamed items select nothing
			if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()
					|| !e.getCurrentItem().getItemMeta().hasDisplayName()) {
				return;
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§4Loveboots")) {
				// A new stack is built rather than handing over the clicked one, so the menu item
				// stays in its slot.
				ItemStack loveboots = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta lovemeta = (LeatherArmorMeta) loveboots.getItemMeta();
				lovemeta.setDisplayName("§4Loveboots");
				lovemeta.setColor(Color.RED);
				loveboots.setItemMeta(lovemeta);
				// Must come before setBoots: returnBoots reads the pair being worn, which setBoots
				// would replace and lose.
				returnBoots(p, e.getInventory());
				p.getInventory().setBoots(loveboots);
				p.closeInventory();
			}

			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Fireboots")) {
				ItemStack fireboots = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta firemeta = (LeatherArmorMeta) fireboots.getItemMeta();
				firemeta.setDisplayName("§6Fireboots");
				firemeta.setColor(Color.ORANGE);
				fireboots.setItemMeta(firemeta);
				returnBoots(p, e.getInventory());
				p.getInventory().setBoots(fireboots);
				p.closeInventory();
			}

			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8Noteboots")) {
				ItemStack noteboots = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta notemeta = (LeatherArmorMeta) noteboots.getItemMeta();
				notemeta.setColor(Color.BLACK);
				notemeta.setDisplayName("§8Noteboots");
				noteboots.setItemMeta(notemeta);
				returnBoots(p, e.getInventory());
				p.getInventory().setBoots(noteboots);
				p.closeInventory();
			}

			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aHappyboots")) {
				ItemStack happyboots = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta happymeta = (LeatherArmorMeta) happyboots.getItemMeta();
				happymeta.setColor(Color.LIME);
				happymeta.setDisplayName("§aHappyboots");
				happyboots.setItemMeta(happymeta);
				returnBoots(p, e.getInventory());
				p.getInventory().setBoots(happyboots);
				p.closeInventory();
			}

			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§bSplashboots")) {
				ItemStack splashboots = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta splashmeta = (LeatherArmorMeta) splashboots.getItemMeta();
				splashmeta.setDisplayName("§bSplashboots");
				splashmeta.setColor(Color.AQUA);
				splashboots.setItemMeta(splashmeta);
				returnBoots(p, e.getInventory());
				p.getInventory().setBoots(splashboots);
				p.closeInventory();
			}

			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§3Potionboots")) {
				ItemStack potionboots = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta potionmeta = (LeatherArmorMeta) potionboots.getItemMeta();
				potionmeta.setColor(Color.fromRGB(41, 128, 185));
				potionmeta.setDisplayName("§3Potionboots");
				potionboots.setItemMeta(potionmeta);
				returnBoots(p, e.getInventory());
				p.getInventory().setBoots(potionboots);
				p.closeInventory(); 
			}
			
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§5Enderboots")){
				ItemStack enderboots = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta endermeta = (LeatherArmorMeta) enderboots.getItemMeta();
				endermeta.setColor(Color.PURPLE);
				endermeta.setDisplayName("§5Enderboots");
				enderboots.setItemMeta(endermeta);
				returnBoots(p, e.getInventory());
				p.getInventory().setBoots(enderboots);
				p.closeInventory();
			}

			// Clearing also returns the worn pair first if it is the player's own; setting null
			// then leaves the boots slot empty.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§cBoots entfernen")) {
				returnBoots(p, e.getInventory());
				p.getInventory().setBoots(null);
				p.closeInventory();
			}
		}
	}

	/**
	 * Puts the worn boots back into the player's inventory, or at their feet when it is full, unless
	 * their name is that of an item in the menu: those came from the menu and are only replaced.
	 */
	private void returnBoots(Player p, Inventory menu) {
		ItemStack worn = p.getInventory().getBoots();
		if (worn == null) {
			return;
		}
		// Example: worn "§6Fireboots" matches the menu item in slot 9, so nothing is returned and
		// setBoots simply overwrites them. Unnamed diamond boots match no menu item and go on to
		// addItem below.
		for (ItemStack item : menu.getContents()) {
			// Empty menu slots are null and are skipped. Worn boots without meta or without a
			// display name can never match, so they are always returned.
			if (item != null && worn.hasItemMeta() && worn.getItemMeta().hasDisplayName()
					&& worn.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
				return;
			}
		}
		// addItem returns the stacks it could not place; with a full inventory the worn boots come
		// back in that map and are dropped at the player's location instead.
		for (ItemStack rest : p.getInventory().addItem(worn).values()) {
			p.getWorld().dropItem(p.getLocation(), rest);
		}
	}
}
