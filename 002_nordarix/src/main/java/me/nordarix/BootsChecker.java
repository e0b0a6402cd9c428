/*
 * Plays a particle effect at a player's position each time a PlayerMoveEvent fires while they wear
 * boots whose display name matches one of the names the menu gives out. It shows the same effect
 * to every other online player in that world. The work runs on each move, so its cost grows with
 * how often players move and with how many are online. The names compared here must stay the same
 * as those set in GUI and GUIClick, or the boots show nothing.
 */
package me.nordarix;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.PlayerInventory;

/**
 * Holds no state; each call works only from the event's player and the list of online players.
 */
public class BootsChecker implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		PlayerInventory pi = p.getInventory();

		// Only named boots can carry an effect
		if (pi.getBoots() == null || !pi.getBoots().hasItemMeta() || !pi.getBoots().getItemMeta().hasDisplayName()) {
			return;
		}

		// Each name is tested in turn. Loveboots and Enderboots return after their effect, while
		// the other branches fall through to later tests, which cannot match because the names all
		// differ.
		if (pi.getBoots().getItemMeta().getDisplayName().equals("§4Loveboots")) {
			// The wearer gets this effect here, and the loop sends it to the other online players
			// in the same world.
			p.playEffect(p.getLocation(), Effect.HEART, 4);
			for (Player players : Bukkit.getOnlinePlayers()) {
				// players != p compares references and skips the wearer, who already got the
				// effect above; the world check keeps out players in other worlds.
				if (players != p && players.getWorld().equals(p.getWorld())) {
					players.playEffect(p.getLocation(), Effect.HEART, 4);
				}
			}
			return;
		}
		if (pi.getBoots().getItemMeta().getDisplayName().equals("§6Fireboots")) {
			p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 4);
			for (Player players : Bukkit.getOnlinePlayers()) {
				if (players != p && players.getWorld().equals(p.getWorld())) {
					players.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 4);
				}
			}
		}
		// Happyboots, Noteboots and Splashboots compare ignoring letter case, so a name that
		// differs only in case still matches; the other names need an exact match.
		if (pi.getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§aHappyboots")) {
			p.playEffect(p.getLocation(), Effect.HAPPY_VILLAGER, 4);
			for (Player players : Bukkit.getOnlinePlayers()) {
				if (players != p && players.getWorld().equals(p.getWorld())) {
					players.playEffect(p.getLocation(), Effect.HAPPY_VILLAGER, 4);
				}
			}
		}
		if (pi.getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§8Noteboots")) {
			p.playEffect(p.getLocation(), Effect.NOTE, 4);
			for (Player players : Bukkit.getOnlinePlayers()) {
				if (players != p && players.getWorld().equals(p.getWorld())) {
					players.playEffect(p.getLocation(), Effect.NOTE, 4);
				}
			}
		}
		if (pi.getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§bSplashboots")) {
			p.playEffect(p.getLocation(), Effect.SPLASH, 4);
			for (Player players : Bukkit.getOnlinePlayers()) {
				if (players != p && players.getWorld().equals(p.getWorld())) {
					players.playEffect(p.getLocation(), Effect.SPLASH, 4);
				}
			}
		}
		if (pi.getBoots().getItemMeta().getDisplayName().equals("§3Potionboots")) {
			p.playEffect(p.getLocation(), Effect.POTION_SWIRL, 4);
			for (Player players : Bukkit.getOnlinePlayers()) {
				if (players != p && players.getWorld().equals(p.getWorld())) {
					players.playEffect(p.getLocation(), Effect.POTION_SWIRL, 4);
				}
			}
		}
		if(pi.getBoots().getItemMeta().getDisplayName().equals("§5Enderboots")){
			// Enderboots passes 1 as the effect's data value, where the other branches pass 4.
			p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 1);
			for ( Player players : Bukkit.getOnlinePlayers()) {
				if (players != p && players.getWorld().equals(p.getWorld())) {
					players.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 1);
				}
            }
            return;
		}
	}
}
