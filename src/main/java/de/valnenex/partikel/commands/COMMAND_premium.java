/*
 * Handles the premium boots command for players with the boots.premium permission: the single
 * argument gui opens a hopper menu with two named diamond boots at slots 1 and 3 and glass-pane
 * fillers at 0, 2 and 4, while any other input gets a usage hint. InventoryClickHandler identifies
 * this menu by its title and the boots by their display names, so those strings must match
 * exactly.
 */
package de.valnenex.partikel.commands;

import de.valnenex.partikel.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class COMMAND_premium implements CommandExecutor
{
public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
{
if (sender instanceof Player) {
Player player = (Player)sender;
if (player.hasPermission("boots.premium")) {
if (args.length == 1) {
if (args[0].equalsIgnoreCase("gui")) {
// This title is the key InventoryClickHandler compares to decide that a click belongs to this
// menu.
Inventory prem = Bukkit.createInventory(null, InventoryType.HOPPER, "§e§lPremiumBoots");
ItemStack cloud = new ItemStack(Material.DIAMOND_BOOTS);
ItemMeta cloudmeta = cloud.getItemMeta();
cloudmeta.setDisplayName("§fCloudBoots");
cloud.setItemMeta(cloudmeta);
ItemStack water = new ItemStack(Material.DIAMOND_BOOTS);
ItemMeta watermeta = water.getItemMeta();
watermeta.setDisplayName("§bWaterBoots");
water.setItemMeta(watermeta);
ItemStack placeholder = new ItemStack(Material.STAINED_GLASS_PANE);
ItemMeta placeholdermeta = placeholder.getItemMeta();
placeholdermeta.setDisplayName(" ");
placeholder.setItemMeta(placeholdermeta);
prem.setItem(0, placeholder);
prem.setItem(1, cloud);
prem.setItem(2, placeholder);
prem.setItem(3, water);
prem.setItem(4, placeholder);
player.playSound(player.getLocation(), Sound.CHICKEN_EGG_POP, 20.0f, 2.0f);
player.openInventory(prem);
}
else {
player.sendMessage(Main.getInstance().getPrefix() + "§7Wrong command! Use §6§l/premiumboots gui§7.");
}
} else {
player.sendMessage(Main.getInstance().getPrefix() + "§7Wrong command! Use §6§l/premiumboots gui§7.");
}
} else {
player.sendMessage(Main.getInstance().getPrefix() + "§7No permission!");
}
} else {
sender.sendMessage("§6Only players can execute this command!");
}
// Always returns true, so Bukkit never shows a registered usage message.
return true;
}
}
