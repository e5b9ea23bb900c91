// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements CommandExecutor {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader());
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;
	
	public JavaPlugin() {
		description.getCommands().keySet().forEach(name -> commands.put(name, new Command(name, this)));
	}
	
	public PluginDescriptionFile getDescription() {
		return description;
	}
	
	public File getDataFolder() {
		return new File("plugins", description.getName());
	}
	
	/**
	 * A plain JDK logger named after the plugin, while Bukkit's plugin logger also prefixes each
	 * message with the plugin name.
	 */
	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}
	
	public Command getCommand(String name) {
		return commands.get(name);
	}
	
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}
	
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
		InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml");
		if (defaults != null) {
			config.setDefaults(YamlConfiguration.loadConfiguration(defaults));
		}
	}
	
	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			getLogger().severe(e.toString());
		}
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
