// Stand-in for Bukkit's JavaPlugin: named by plugin.yml, with its config in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private String name;
	private boolean enabled;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/**
	 * Only this stub has this setup, while Bukkit's loader names the plugin and its commands from
	 * plugin.yml.
	 */
	public final void init(String name, Iterable<String> commandNames) {
		this.name = name;
		for (String command : commandNames) {
			commands.put(command, new PluginCommand(this));
		}
	}

	public void onEnable() { }
	public void onDisable() { }

	public final String getName() { return name; }
	public final boolean isEnabled() { return enabled; }

	public final void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	private File getConfigFile() { return new File("plugins/" + name, "config.yml"); }

	public FileConfiguration getConfig() {
		if (config == null) {
			// Loads only the file, while Bukkit's also sets defaults from the jar's config.yml.
			config = YamlConfiguration.loadConfiguration(getConfigFile());
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(getConfigFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void reloadConfig() { getConfig().load(getConfigFile()); }

	public PluginCommand getCommand(String name) { return commands.get(name); }
}
