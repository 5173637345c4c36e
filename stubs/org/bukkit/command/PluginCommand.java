// Stand-in for Bukkit's PluginCommand: a command of plugin.yml, run by its executor while the plugin is enabled.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(Plugin owner) { this.owner = owner; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	public boolean execute(CommandSender sender, String label, String[] args) { return owner.isEnabled() && executor != null && executor.onCommand(sender, this, label, args); }
}
