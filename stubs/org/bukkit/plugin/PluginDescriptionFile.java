// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;
	
	public PluginDescriptionFile(ClassLoader loader) {
		yaml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
	}
	
	public String getName() {
		return (String) yaml.get("name");
	}
	
	public String getVersion() {
		return (String) yaml.get("version");
	}
	
	public String getMain() {
		return (String) yaml.get("main");
	}
	
	/**
	 * A plugin.yml without commands gives null here, where Bukkit gives an empty map.
	 */
	public Map<String, Object> getCommands() {
		return (Map<String, Object>) yaml.get("commands");
	}
}
