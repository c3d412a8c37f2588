/*
 * Handles the boots command for players with the boots.player permission: the single argument gui
 * builds and opens a five-slot hopper menu with red and orange leather boots between glass-pane
 * fillers, help prints the command list, and anything else gets a usage hint. PlayerMoveHandler
 * recognises the menu by its title and the boots by their display names, so those strings must
 * match in both files.
 */
package de.valnenex.partikel.commands;

import de.valnenex.partikel.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class COMMAND_boots
implements CommandExecutor
{
public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
{
if (sender instanceof Player) {
Player player = (Player)sender;
if (player.hasPermission("boots.player")) {
// No arguments, or more than one, get the same usage hint as an unknown single argument.
if (args.length == 1) {
if (args[0].equalsIgnoreCase("gui")) {
Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, "§e§lBoots");
ItemStack love = new ItemStack(Material.LEATHER_BOOTS);
LeatherArmorMeta lovemeta = (LeatherArmorMeta)love.getItemMeta();
lovemeta.setColor(Color.RED);
lovemeta.setDisplayName("§4LoveBoots");
love.setItemMeta(lovemeta);
inv.setItem(1, love);
ItemStack fire = new ItemStack(Material.LEATHER_BOOTS);
LeatherArmorMeta firemeta = (LeatherArmorMeta)fire.getItemMeta();
firemeta.setColor(Color.ORANGE);
firemeta.setDisplayName("§6FireBoots");
fire.setItemMeta(firemeta);
inv.setItem(3, fire);
// One filler stack is reused for slots 0, 2 and 4, leaving the boots at slots 1 and 3.
ItemStack placeholder = new ItemStack(Material.STAINED_GLASS_PANE);
ItemMeta placeholdermeta = placeholder.getItemMeta();
placeholdermeta.setDisplayName(" ");
placeholdermeta.removeItemFlags(ItemFlag.HIDE_ATTRIBUTES);
placeholder.setItemMeta(placeholdermeta);
inv.setItem(0, placeholder);
inv.setItem(2, placeholder);
inv.setItem(4, placeholder);
player.playSound(player.getLocation(), Sound.CHICKEN_EGG_POP, 20.0f, 2.0f);
player.openInventory(inv);
}
else if (args[0].equalsIgnoreCase("help")) {
player.sendMessage("");
player.sendMessage(Main.getInstance().getPrefix() + "§6/boots help §8» §7Show you this menu");
player.sendMessage(Main.getInstance().getPrefix() + "§6/boots gui §8» §7Open the boots inventory");
player.sendMessage(Main.getInstance().getPrefix() + "§6/premiumboots gui §8» §7Open the premium Menu");
player.sendMessage("");
}
else {
player.sendMessage(Main.getInstance().getPrefix() + "§7Wrong command! Use §6§l/boots gui§7.");
}
} else {
player.sendMessage(Main.getInstance().getPrefix() + "§7Wrong command! Use §6§l/boots gui§7.");
}
} else {
player.sendMessage(Main.getInstance().getPrefix() + "§cNo permission!");
}
} else {
sender.sendMessage("§6Only players can execute this command!");
}
// Returns true in every branch, so Bukkit never prints the command's registered usage text; all
// feedback comes from the messages above.
return true;
}
}
