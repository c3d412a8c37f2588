// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/**
 * Unlike Bukkit's Server, declares only these three methods.
 */
public interface Server {
    ConsoleCommandSender getConsoleSender();
    PluginManager getPluginManager();
    Inventory createInventory(InventoryHolder owner, InventoryType type, String title);
}
