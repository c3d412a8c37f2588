/*
 * Handles clicks in the basic boots menu and draws the particle trail for whichever boots a player
 * last picked. invClick mirrors InventoryClickHandler for the leather boots: it cancels every
 * click inside the menu, equips a new red or orange pair and moves the player into exactly one of
 * Main's four effect collections. onMove then plays one effect at the player's location on every
 * movement event, chosen from those collections.
 */
package de.valnenex.partikel.events;

import de.valnenex.partikel.main.Main;

import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class PlayerMoveHandler implements Listener
{
@EventHandler
public void invClick(InventoryClickEvent e)
{
Player p = (Player)e.getWhoClicked();
if (e.getInventory().getName().equalsIgnoreCase("§e§lBoots")) {
e.setCancelled(true);
// Clicks on fillers or empty slots end here, already cancelled, without changing anything.
if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.LEATHER_BOOTS) {
if ("§4LoveBoots".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
// A new stack is built instead of handing over the clicked one, which stays in the menu.
ItemStack love = new ItemStack(Material.LEATHER_BOOTS);
LeatherArmorMeta lovemeta = (LeatherArmorMeta)love.getItemMeta();
lovemeta.setColor(Color.RED);
lovemeta.setDisplayName("§4LoveBoots");
love.setItemMeta(lovemeta);
p.playSound(p.getLocation(), Sound.ARROW_HIT, 20.0f, 2.0f);
p.getInventory().setBoots(love);
p.closeInventory();
Main.cloudboot.remove(p);
Main.waterboot.remove(p);
Main.fireboot.remove(p);
Main.loveboot.remove(p);
Main.loveboot.add(p);
} else if ("§6FireBoots".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
ItemStack fire = new ItemStack(Material.LEATHER_BOOTS);
LeatherArmorMeta firemeta = (LeatherArmorMeta)fire.getItemMeta();
firemeta.setColor(Color.ORANGE);
firemeta.setDisplayName("§6FireBoots");
fire.setItemMeta(firemeta);
p.playSound(p.getLocation(), Sound.ARROW_HIT, 20.0f, 2.0f);
p.getInventory().setBoots(fire);
p.closeInventory();
Main.cloudboot.remove(p);
Main.waterboot.remove(p);
Main.fireboot.remove(p);
Main.loveboot.remove(p);
Main.fireboot.add(p);
}
}
}
}

@EventHandler
public void onMove(PlayerMoveEvent e) {
Player p = e.getPlayer();
// Checks run water, cloud, fire, love; the first collection containing the player wins, and a
// player in none gets no effect.
if (Main.waterboot.contains(p)) {
p.getWorld().playEffect(p.getLocation(), Effect.WATERDRIP, 2);
} else if (Main.cloudboot.contains(p)) {
p.getWorld().playEffect(p.getLocation(), Effect.CLOUD, 2);
} else if (Main.fireboot.contains(p)) {
p.getWorld().playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
} else if (Main.loveboot.contains(p))
p.getWorld().playEffect(p.getLocation(), Effect.HEART, 1);
}
}
