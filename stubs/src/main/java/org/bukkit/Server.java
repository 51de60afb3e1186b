// Stand-in of a Minecraft server: loads plugins/*.jar from the working folder and turns input lines into events.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();

	/** The new server is the one that Bukkit serves. */
	public Server() {
		// In Bukkit, Server is an interface, and Bukkit.setServer refuses a second server. Here,
		// every new Server replaces the one that Bukkit serves.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		server.loadPlugins(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.handle(line.trim().split("\\s+"));
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	/** Creates and enables the main class that each jar's plugin.yml names. */
	void loadPlugins(File folder) throws Exception {
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
			Map<?, ?> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugins.add(plugin);
			plugin.onEnable();
		}
	}

	void handle(String[] words) {
		try {
			String command = words[0] + " " + words.length;
			Player player = command.equals("join 2") ? new Player(words[1]) : players.get(words[1]);
			if (player == null && command.matches("interact 4|click 3|inv 2")) {
				System.out.println(words[1] + " is not online");
				return;
			}
			switch (command) {
			case "join 2":
				players.put(words[1], player);
				System.out.println(words[1] + " joined the game");
				pluginManager.callEvent(new PlayerJoinEvent(player));
				return;
			case "interact 4":
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[2]), player.getInventory().getItem(Integer.parseInt(words[3]))));
				return;
			case "click 3":
				int slot = Integer.parseInt(words[2]);
				InventoryClickEvent click = new InventoryClickEvent(player.getOpenInventory(), slot);
				pluginManager.callEvent(click);
				// Unless a handler cancels it, a click takes the item from another inventory into the player's own.
				if (!click.isCancelled() && click.getCurrentItem() != null && click.getInventory() != player.getInventory()) {
					click.getInventory().setItem(slot, null);
					player.getInventory().addItem(click.getCurrentItem());
					System.out.println(words[1] + " took " + click.getCurrentItem());
				}
				return;
			case "inv 2":
				System.out.println(player.getInventory());
				return;
			}
		} catch (RuntimeException e) {
			// the usage below
		}
		System.out.println("Usage: join NAME | interact NAME ACTION SLOT | click NAME SLOT | inv NAME | stop");
	}
}
