/*
 * Shows a particle effect around a player on every move event while they wear boots whose display
 * name matches one of the menu's boot names. The name picks the effect. Each effect is played once
 * for the wearer and once for every other online player in the same world, always at the wearer's
 * location. The names must match the ones that GUI and GUIClick give the boots, colour codes
 * included.
 */
package me.nordarix;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.PlayerInventory;

public class BootsChecker implements Listener{
	
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
	
			
		
			
		
		PlayerInventory pi = p.getInventory();
		// No boots or unnamed boots carry no effect
		if(pi.getBoots() == null || !pi.getBoots().hasItemMeta() || !pi.getBoots().getItemMeta().hasDisplayName())
		{
			return;
		}
		// A name matches only with its colour code included. Boots named plain "Loveboots" without
		// the code show nothing.
		if(pi.getBoots().getItemMeta().getDisplayName().equals("§4Loveboots"))
		{
				
			
			// The wearer gets the effect here; the loop below leaves them out.
			p.playEffect(p.getLocation(), Effect.HEART, 4);
			// Every other online player in the wearer's world gets the effect at the wearer's
			// location, so everyone there can see it.
			for(Player players: Bukkit.getOnlinePlayers())
			{
				if(players != p && players.getWorld().equals(p.getWorld()))
					players.playEffect(p.getLocation(), Effect.HEART, 4);
			}
			return;
			
		}
		// This branch has no return, but the boot names all differ, so at most one of the
		// remaining checks can match.
		if(pi.getBoots().getItemMeta().getDisplayName().equals("§6Fireboots"))
		{

			p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 4);
			for(Player players: Bukkit.getOnlinePlayers())
			{
				if(players != p && players.getWorld().equals(p.getWorld()))
					players.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 4);
			}
		}
		// This comparison ignores case, so a name that differs only in letter case, such as
		// §AHAPPYBOOTS, also triggers the effect. Fireboots, Loveboots and Potionboots need the
		// exact case.
		if(pi.getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§aHappyboots"))
		{

			p.playEffect(p.getLocation(), Effect.HAPPY_VILLAGER, 4);
			for(Player players: Bukkit.getOnlinePlayers())
			{
				if(players != p && players.getWorld().equals(p.getWorld()))
					players.playEffect(p.getLocation(), Effect.HAPPY_VILLAGER, 4);
			}
		}
		if(pi.getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§8Noteboots"))
		{

			p.playEffect(p.getLocation(), Effect.NOTE, 4);
			for(Player players: Bukkit.getOnlinePlayers())
			{
				if(players != p && players.getWorld().equals(p.getWorld()))
					players.playEffect(p.getLocation(), Effect.NOTE, 4);
			}
		}
		
		if(pi.getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§bSplashboots"))
		{

			p.playEffect(p.getLocation(), Effect.SPLASH, 4);
			for(Player players: Bukkit.getOnlinePlayers())
			{
				if(players != p && players.getWorld().equals(p.getWorld()))
					players.playEffect(p.getLocation(), Effect.SPLASH, 4);
			}
		}
		
		if(pi.getBoots().getItemMeta().getDisplayName().equals("§3Potionboots"))
		{

			p.playEffect(p.getLocation(), Effect.POTION_SWIRL, 4);
			for(Player players: Bukkit.getOnlinePlayers())
			{
				if(players != p && players.getWorld().equals(p.getWorld()))
					players.playEffect(p.getLocation(), Effect.POTION_SWIRL, 4);
			}
			return;
			
		}
	}
}
