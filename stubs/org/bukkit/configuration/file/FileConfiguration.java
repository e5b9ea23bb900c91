// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	/**
	 * Keys are whole paths, so "a.b" is never looked up inside a nested "a" map, unlike Bukkit's
	 * sections.
	 */
	final Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults = Map.of();
	
	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}
	
	public String getString(String path) {
		return Objects.toString(get(path), null);
	}
	
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> values) {
			values.forEach(value -> list.add(String.valueOf(value)));
		}
		return list;
	}
	
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
	
	public void set(String path, Object value) {
		values.put(path, value);
	}
	
	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults.values;
	}
	
	public FileConfiguration options() {
		return this;
	}
	
	public void copyDefaults(boolean value) {
		if (value) {
			defaults.forEach(values::putIfAbsent);
		}
	}
	
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}
