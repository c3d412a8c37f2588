/*
 * Reacts to clicks in the premium boots menu: a click on an item with meta inside an inventory
 * with that menu's title is cancelled, so nothing can be taken out. Clicking one of the two
 * diamond boots equips a fresh copy, closes the menu and records the choice in Main's boot-effect
 * collections, which PlayerMoveHandler reads on every move.
 */
package de.valnenex.partikel.events;

import de.valnenex.partikel.main.Main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClickHandler implements Listener
{
@EventHandler
public void premClick(InventoryClickEvent e)
{
Player p = (Player)e.getWhoClicked();
if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()) {
// Title matching is case-insensitive and must agree with the title COMMAND_premium uses.
if (e.getInventory().getName().equalsIgnoreCase("§e§lPremiumBoots")) {
e.setCancelled(true);
if (e.getCurrentItem().getType() == Material.DIAMOND_BOOTS) {
if ("§fCloudBoots".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
ItemStack cloud = new ItemStack(Material.DIAMOND_BOOTS);
ItemMeta cloudmeta = cloud.getItemMeta();
cloudmeta.setDisplayName("§fCloudBoots");
cloud.setItemMeta(cloudmeta);
p.playSound(p.getLocation(), Sound.ARROW_HIT, 20.0f, 2.0f);
p.getInventory().setBoots(cloud);
p.closeInventory();
// Removing the player from all four collections before adding to one keeps at most one active
// effect per player through this path; otherwise the move handler's check order would decide which
// effect shows.
Main.cloudboot.remove(p);
Main.waterboot.remove(p);
Main.fireboot.remove(p);
Main.loveboot.remove(p);
Main.cloudboot.add(p);
} else if ("§bWaterBoots".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
ItemStack water = new ItemStack(Material.DIAMOND_BOOTS);
ItemMeta watermeta = water.getItemMeta();
watermeta.setDisplayName("§bWaterBoots");
water.setItemMeta(watermeta);
p.playSound(p.getLocation(), Sound.ARROW_HIT, 20.0f, 2.0f);
p.getInventory().setBoots(water);
p.closeInventory();
Main.cloudboot.remove(p);
Main.waterboot.remove(p);
Main.fireboot.remove(p);
Main.loveboot.remove(p);
Main.waterboot.add(p);
}
}
}
}
}
}
