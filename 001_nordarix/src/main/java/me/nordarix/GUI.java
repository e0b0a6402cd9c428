/*
 * Opens a nine-slot chest menu titled "Boots" that holds one pair of dyed leather boots per effect
 * and a barrier for taking boots off. A player opens it with the boots command if they hold
 * boots.gui, or by right-clicking a villager named §aBoots if they hold boots.villager. GUIClick
 * recognises the menu by its title and the items by their names, and BootsChecker reads the same
 * boot names. These strings must stay identical in all three classes.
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

	/**
	 * Builds new items on every call, so each opening gets its own menu and no state is kept
	 * between calls.
	 */
	private void gui(Player p) 
	{
		// The menu has a null holder, so GUIClick can recognise it only by this title.
		Inventory inv = Bukkit.createInventory(null, 9, "Boots");
		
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
			// The colour is built from RGB components, and GUIClick repeats the same values so
			// that both pairs look alike.
			potionmeta.setColor(Color.fromRGB(41, 128, 185));
			potionmeta.setDisplayName("§3Potionboots");
			potionboots.setItemMeta(potionmeta);
			
		// Slots 6 and 7 stay empty. GUIClick ignores clicks on them, and returnBoots skips null
		// slots.
		inv.setItem(0, fireboots);
		
		inv.setItem(1, loveboots);
		
		inv.setItem(2, happyboots);
		
		inv.setItem(3, noteboots);
		
		inv.setItem(4, splashboots);
		
		inv.setItem(5, potionboots);
		
		
		// The barrier goes in the last slot, index 8 of the range 0 to 8.
		inv.setItem(8, entfernen);
		
		p.openInventory(inv);
		
		
	}
	
	@EventHandler
	public void onClick(PlayerInteractEntityEvent e)
	{
		Player p = e.getPlayer();
		if(!(e.getRightClicked() instanceof Villager))
		{
			return;
		}
		Villager v = (Villager) e.getRightClicked();
		if(p.hasPermission("boots.villager"))
		{
			// Only this exact name, colour code included, opens the menu. Other villagers keep
			// their normal behaviour.
			if(v.getName().equals("§aBoots"))
			{
				// Cancelling the event keeps the villager's own trading window from opening in
				// place of the menu.
				e.setCancelled(true);
				gui(p);
				// The particles appear in the villager's world, 2.5 blocks above its feet, so
				// players nearby can see them.
				Bukkit.getWorld(v.getLocation().getWorld().getName()).playEffect(v.getLocation().add(0, 2.5, 0), Effect.HAPPY_VILLAGER, 2);
				Bukkit.getWorld(v.getLocation().getWorld().getName()).playEffect(v.getLocation().add(0, 2.5, 0), Effect.HAPPY_VILLAGER, 2);
			}
		}
	}

	/**
	 * Returns false only for non-player senders, which get the usage message.
	 */
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(!(cs instanceof Player))
		{
			return false;
		}
		Player p = (Player) cs;
		// The label is the alias the sender typed. Only "boots" opens the menu. Any other alias
		// does nothing, yet the method still returns true.
		if(label.equalsIgnoreCase("boots"))
		{
			if(p.hasPermission("boots.gui"))
			{
			gui(p);
			}
			else
			{p.sendMessage("§cDu hast keine Rechte!");}
			
		}
		
		
		return true;
	}
}
