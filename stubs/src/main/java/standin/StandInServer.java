// Stand-in for the Minecraft server (not served by any registry reached here): it loads one plugin,
// plays player actions read a line each from standard input, and prints each visible result as a line.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	static final String USAGE = "usage: join NAME [PERMISSION...] | villager NAME | command NAME LINE | console LINE"
			+ " | interact NAME TARGET | click NAME SLOT | move NAME X Y Z | wear NAME";

	/** Every line printed so far. */
	public final List<String> lines = new ArrayList<>();
	private PrintStream out;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Human> players = new LinkedHashMap<>();
	private final Map<String, Trader> villagers = new HashMap<>();
	private final World world = new World() {
		public String getName() {
			return "world";
		}

		public void playEffect(Location location, Effect effect, int data) {
			print("world shows " + effect + " at " + location + " data " + data);
		}

		public Item dropItem(Location location, ItemStack item) {
			print("world drops " + name(item) + " at " + location);
			return new Drop(name(item), location);
		}
	};
	private final Sender console = new Sender("CONSOLE", Collections.<String>emptyList());

	public StandInServer() {
		Bukkit.setServer(this);
	}

	/** Loads the plugin jar named by the one argument, then plays the actions typed on standard input. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.out = new PrintStream(System.out, true, "UTF-8");
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.act(line);
			} catch (RuntimeException e) {
				server.print(USAGE + " (" + e + ")");
			}
		}
	}

	/** Reads plugin.yml through the plugin's class loader, makes its commands and enables its main class. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new PluginCommand());
		}
		Class<?> main = Class.forName((String) description.get("main"), true, loader);
		((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
	}

	/** Plays one action line; a line that cannot be read throws a RuntimeException. */
	public void act(String line) {
		String[] w = line.trim().split(" +");
		switch (w[0]) {
		case "join":
			players.put(w[1], new Human(w[1], Arrays.asList(w).subList(2, w.length)));
			break;
		case "villager":
			villagers.put(w[1], new Trader(w[1]));
			break;
		case "command":
			dispatch(player(w[1]), w, 2);
			break;
		case "console":
			dispatch(console, w, 1);
			break;
		case "interact":
			Entity target = villagers.containsKey(w[2]) ? villagers.get(w[2]) : player(w[2]);
			call(new PlayerInteractEntityEvent(player(w[1]), target));
			break;
		case "click":
			Human clicker = player(w[1]);
			Inv inventory = clicker.open != null ? clicker.open : clicker.inventory;
			call(new InventoryClickEvent(clicker, inventory, inventory.items[Integer.parseInt(w[2])]));
			break;
		case "move":
			Human mover = player(w[1]);
			Location from = mover.getLocation();
			// The new location sticks even when a listener cancels the event, whereas Bukkit puts
			// a player whose move was cancelled back at the from location.
			mover.location = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			call(new PlayerMoveEvent(mover, from, mover.getLocation()));
			break;
		case "wear":
			player(w[1]).inventory.setBoots(new ItemStack(Material.LEATHER_BOOTS));
			break;
		default:
			throw new IllegalArgumentException(w[0]);
		}
	}

	private Human player(String name) {
		Human player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return player;
	}

	private void dispatch(CommandSender sender, String[] w, int at) {
		PluginCommand command = getPluginCommand(w[at]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return;
		}
		print(w[at] + " returned " + command.execute(sender, w[at], Arrays.copyOfRange(w, at + 1, w.length)));
	}

	private void call(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run only when their parameter type is exactly the event's class, in
				// registration and reflection order; priorities and ignoreCancelled play no part
				// here, unlike Bukkit.
				if (method.isAnnotationPresent(EventHandler.class)
						&& Arrays.equals(method.getParameterTypes(), new Class<?>[] { event.getClass() })) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						print("could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
					}
				}
			}
		}
		if (event instanceof Cancellable) {
			print(event.getClass().getSimpleName() + (((Cancellable) event).isCancelled() ? " cancelled" : " not cancelled"));
		}
	}

	private void print(String line) {
		lines.add(line);
		if (out != null) {
			out.println(line);
		}
	}

	private static String name(ItemStack item) {
		return item.hasItemMeta() && item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : item.getType().name();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * The owner argument is dropped, so inventories made here have no holder, unlike Bukkit, which
	 * keeps it for getHolder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inv(size, title, null);
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	private class Sender implements CommandSender {
		final String name;
		final List<String> permissions;
		Location location = new Location(world, 0, 64, 0);

		Sender(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		public void sendMessage(String message) {
			print(name + " <- " + message);
		}

		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}

		public String getName() {
			return name;
		}

		/** A new Location each call. */
		public Location getLocation() {
			return location.clone();
		}

		public World getWorld() {
			return location.getWorld();
		}
	}

	private class Drop extends Sender implements Item {
		Drop(String name, Location location) {
			super(name, Collections.<String>emptyList());
			this.location = location;
		}
	}

	private class Trader extends Sender implements Villager {
		Trader(String name) {
			super(name, Collections.<String>emptyList());
		}
	}

	private class Human extends Sender implements Player {
		final Inv inventory = new Inv(36, "container.inventory", this);
		Inv open;

		Human(String name, List<String> permissions) {
			super(name, permissions);
		}

		public PlayerInventory getInventory() {
			return inventory;
		}

		/**
		 * Any inventory already open is replaced without a close, and the returned view holds
		 * nothing, unlike Bukkit's, which gives the top and bottom inventories.
		 */
		public InventoryView openInventory(Inventory inventory) {
			open = (Inv) inventory;
			print(name + " opens " + open);
			return new InventoryView() {
			};
		}

		/**
		 * Unlike Bukkit, closing here fires no InventoryCloseEvent to listeners.
		 */
		public void closeInventory() {
			if (open != null) {
				print(name + " closes " + open.title);
			}
			open = null;
		}

		public void playEffect(Location location, Effect effect, int data) {
			print(name + " sees " + effect + " at " + location + " data " + data);
		}
	}

	private class Inv implements PlayerInventory {
		final ItemStack[] items;
		final String title;
		final Sender owner;
		ItemStack boots;

		Inv(int size, String title, Sender owner) {
			items = new ItemStack[size];
			this.title = title;
			this.owner = owner;
		}

		public void setItem(int index, ItemStack item) {
			items[index] = item;
		}

		public String getTitle() {
			return title;
		}

		public ItemStack[] getContents() {
			return items.clone();
		}

		/** Puts each item into the first empty slot; what finds none is handed back under its argument index. */
		public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
			HashMap<Integer, ItemStack> left = new HashMap<>();
			for (int i = 0; i < added.length; i++) {
				// Only empty slots are used and amounts are ignored; Bukkit first tops up partial
				// stacks of a similar item.
				int slot = Arrays.asList(items).indexOf(null);
				if (slot < 0) {
					left.put(i, added[i]);
				} else {
					items[slot] = added[i];
					print(owner.getName() + " gets " + name(added[i]) + " in slot " + slot);
				}
			}
			return left;
		}

		public ItemStack getBoots() {
			return boots;
		}

		public void setBoots(ItemStack boots) {
			this.boots = boots;
			// Boots whose meta is not leather armour meta throw ClassCastException here, while
			// Bukkit's setBoots takes any item.
			print(owner.getName() + " wears "
					+ (boots == null ? "no boots" : name(boots) + " " + ((LeatherArmorMeta) boots.getItemMeta()).getColor()));
		}

		@Override
		public String toString() {
			StringBuilder text = new StringBuilder(title + " (" + items.length + " slots):");
			for (int i = 0; i < items.length; i++) {
				if (items[i] != null) {
					text.append(text.charAt(text.length() - 1) == ':' ? " " : ", ").append(i).append('=').append(name(items[i]));
				}
			}
			return text.toString();
		}
	}
}
