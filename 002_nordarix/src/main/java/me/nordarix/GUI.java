/*
 * Builds a 27-slot menu titled "Boots" that holds named, dyed leather boots and a remove item, and
 * opens it for a player. There are two ways in: the /boots command, which needs boots.gui, and
 * right-clicking a villager named "§aBoots", which needs boots.villager. The menu title and the
 * item names are the keys GUIClick uses to recognise a click and rebuild the chosen boots, and
 * BootsChecker uses the same names to pick an effect. Changing a name or colour here therefore
 * means changing it in both other classes.
 */
package me.nordarix;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class GUI implements Listener, CommandExecutor {

	private void gui(Player p) {
		// A null holder ties the inventory to no block or entity. The title "Boots" is what
		// GUIClick checks, and 27 slots give three rows of nine.
		Inventory inv = Bukkit.createInventory(null, 27, "Boots");

		ItemStack loveboots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta lovemeta = (LeatherArmorMeta) loveboots.getItemMeta();
		lovemeta.setDisplayName("§4Loveboots");
		lovemeta.setColor(Color.RED);
		loveboots.setItemMeta(lovemeta);

		ItemStack fireboots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta firemeta = (LeatherArmorMeta) fireboots.getItemMeta();
		firemeta.setDisplayName("§6Fireboots");
		firemeta.setColor(Color.ORANGE);
		fireboots.setItemMeta(firemeta);

		ItemStack happyboots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta happymeta = (LeatherArmorMeta) happyboots.getItemMeta();
		happymeta.setColor(Color.LIME);
		happymeta.setDisplayName("§aHappyboots");
		happyboots.setItemMeta(happymeta);

		// This barrier is the remove entry: GUIClick matches its display name to empty the boots
		// slot rather than equip anything.
		ItemStack entfernen = new ItemStack(Material.BARRIER);
		ItemMeta entfernmeta = entfernen.getItemMeta();
		entfernmeta.setDisplayName("§cBoots entfernen");
		entfernen.setItemMeta(entfernmeta);

		ItemStack noteboots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta notemeta = (LeatherArmorMeta) noteboots.getItemMeta();
		notemeta.setColor(Color.BLACK);
		notemeta.setDisplayName("§8Noteboots");
		noteboots.setItemMeta(notemeta);

		ItemStack splashboots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta splashmeta = (LeatherArmorMeta) splashboots.getItemMeta();
		splashmeta.setDisplayName("§bSplashboots");
		splashmeta.setColor(Color.AQUA);
		splashboots.setItemMeta(splashmeta);

		ItemStack potionboots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta potionmeta = (LeatherArmorMeta) potionboots.getItemMeta();
		potionmeta.setColor(Color.fromRGB(41, 128, 185));
		potionmeta.setDisplayName("§3Potionboots");
		potionboots.setItemMeta(potionmeta);
		
		ItemStack enderboots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta endermeta = (LeatherArmorMeta) enderboots.getItemMeta();
		endermeta.setColor(Color.PURPLE);
		endermeta.setDisplayName("§5Enderboots");
		enderboots.setItemMeta(endermeta);

		// Slots 9 to 17 form the middle row. The seven boots take 9 to 15, 16 stays empty, and the
		// remove item sits at 17, the right end of the row.
		inv.setItem(9, fireboots);
		inv.setItem(10, loveboots);
		inv.setItem(11, happyboots);
		inv.setItem(12, noteboots);
		inv.setItem(13, splashboots);
		inv.setItem(14, potionboots);
		inv.setItem(15, enderboots);
		inv.setItem(17, entfernen);

		p.openInventory(inv);
	}

	@EventHandler
	public void onClick(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		if (!(e.getRightClicked() instanceof Villager)) {
			return;
		}
		Villager v = (Villager) e.getRightClicked();
		// Without boots.villager the event is left uncancelled, so the interaction goes ahead as
		// it would without this listener.
		if (p.hasPermission("boots.villager"))
			if (v.getName().equals("§aBoots")) {
				// Cancelling stops the villager's own interaction, so only the menu opens.
				e.setCancelled(true);
				gui(p);
				// Looks up the villager's world by name and plays the effect 2.5 blocks above it;
				// both lines play the same effect at the same point, so it appears twice.
				Bukkit.getWorld(v.getLocation().getWorld().getName()).playEffect(v.getLocation().add(0, 2.5, 0),
						Effect.HAPPY_VILLAGER, 2);
				Bukkit.getWorld(v.getLocation().getWorld().getName()).playEffect(v.getLocation().add(0, 2.5, 0),
						Effect.HAPPY_VILLAGER, 2);
			}
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// Non-player senders get false, which lets Bukkit send the command's usage message.
		if (!(cs instanceof Player)) {
			return false;
		}
		Player p = (Player) cs;

		// label is the alias that was typed; any other alias routed to this executor opens nothing
		// but still returns true below.
		if (label.equalsIgnoreCase("boots")) {
			if (p.hasPermission("boots.gui")) {
				gui(p);
			} else
				p.sendMessage("§cDu hast keine Rechte!");
		}

		// Players get true, so no usage message follows the menu or the permission message.
		return true;
	}
}
