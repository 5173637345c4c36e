// Stand-in for Bukkit's plugin manager: events go to enabled plugins' handlers in the order registered.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class SimplePluginManager implements PluginManager {

	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final List<Consumer<Event>> handlers = new ArrayList<>();

	public void enablePlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
		plugin.setEnabled(true);
	}

	public Plugin getPlugin(String name) { return plugins.get(name); }
	/**
	 * Only flips the flag, while Bukkit's also unregisters the plugin's listeners.
	 */
	public void disablePlugin(Plugin plugin) { plugin.setEnabled(false); }

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(event -> {
					if (plugin.isEnabled() && method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							e.printStackTrace();
						}
					}
				});
			}
		}
	}

	public void callEvent(Event event) {
		// Runs handlers in registration order, while Bukkit sorts them by priority.
		for (Consumer<Event> handler : handlers) {
			handler.accept(event);
		}
	}
}
