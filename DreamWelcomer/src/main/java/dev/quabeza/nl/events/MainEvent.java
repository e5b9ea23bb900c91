/*
 * Sends each joining player the WelcomeMessage from the plugin config, read on every join so a new
 * message applies at once.
 */
package dev.quabeza.nl.events;

import dev.quabeza.nl.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class MainEvent implements Listener {
	
	private Main main;
	
	public MainEvent(Main plugin) {
		this.main = plugin;
	}
	
	@EventHandler
	public void JoinFunc(PlayerJoinEvent e) {
		String message = main.getConfig().getString("WelcomeMessage");
		Player player = e.getPlayer();
		// Null until a message is set; an empty stored message is still sent.
		if(message != null) {
			player.sendMessage(message);
		}
	}
}
