// Stand-in for the Bukkit 1.8 API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

/**
 * Unlike Bukkit's Player, declares only seven methods, which Bukkit mostly inherits.
 */
public interface Player extends HumanEntity, CommandSender {
    boolean hasPermission(String permission);
    void playSound(Location location, Sound sound, float volume, float pitch);
    Location getLocation();
    World getWorld();
    PlayerInventory getInventory();
    InventoryView openInventory(Inventory inventory);
    void closeInventory();
}
