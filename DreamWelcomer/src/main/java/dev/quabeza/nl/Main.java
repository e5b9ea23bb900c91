/*
 * Wires the plugin up on enable: the dreamwelcomer command goes to WelcomeAddon and join events go
 * to MainEvent, which share this plugin's config.
 */
package dev.quabeza.nl;

import dev.quabeza.nl.commands.WelcomeAddon;
import dev.quabeza.nl.events.MainEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		this.getCommand("dreamwelcomer").setExecutor(new WelcomeAddon(this));
		Bukkit.getPluginManager().registerEvents(new MainEvent(this), this);
	}
	
}
