// Stand-in for Bukkit's YamlConfiguration: a missing file loads empty.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		config.load(file);
		return config;
	}
}
