// Stand-in for the Bukkit 1.8 API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /** Declares the commands that the plug-in's plugin.yml names. */
    protected JavaPlugin() {
        Map<String, Map<String, ?>> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        for (String name : description.get("commands").keySet()) {
            commands.put(name, new PluginCommand(name));
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** The command that plugin.yml declares under this name, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
