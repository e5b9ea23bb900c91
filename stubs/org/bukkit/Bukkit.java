// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static final Server server = new Server();
	
	public static Server getServer() {
		return server;
	}
	
	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}
	
	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}
	
	/**
	 * Fixed at 20 in this stub.
	 */
	public static int getMaxPlayers() {
		return 20;
	}
	
	/**
	 * Online players only, unlike Bukkit.
	 */
	public static Player[] getOfflinePlayers() {
		return getOnlinePlayers().toArray(new Player[0]);
	}
}
