// Stand-in for a Minecraft server.
package org.bukkit;

import com.comphenix.protocol.ProtocolLibrary;
import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	/**
	 * Unlike Bukkit's Server interface, this reads stdin lines: join NAME HOST [op], ping HOST,
	 * stop, or SENDER /LABEL ARGS, which runs that command in every plugin declaring it.
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s [%3$s] %5$s%n");
		Server server = Bukkit.getServer();
		List<JavaPlugin> plugins = new ArrayList<>();
		for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
			ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
			plugins.add((JavaPlugin) loader.loadClass(new PluginDescriptionFile(loader).getMain()).getConstructor().newInstance());
		}
		plugins.forEach(JavaPlugin::onEnable);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				Player player = new Player(words[1], new InetSocketAddress(words[2], 0), line.endsWith(" op"));
				server.players.put(player.getName(), player);
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (words[0].equals("ping")) {
				System.out.println(ProtocolLibrary.getProtocolManager().ping(new Player(null, new InetSocketAddress(words[1], 0), false)));
			} else {
				String label = words[1].substring(1);
				for (JavaPlugin plugin : plugins) {
					if (plugin.getCommand(label) != null) {
						plugin.getCommand(label).execute(words[0].equals("console") ? name -> true : server.players.get(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
					}
				}
			}
		}
		plugins.forEach(JavaPlugin::onDisable);
	}
}
