// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A click on a slot of an open menu; the item is the one in the slot at the click. */
public class InventoryClickEvent {
    private final HumanEntity who;
    private final Inventory inventory;
    private final ItemStack current;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity who, Inventory inventory, ItemStack current) {
        this.who = who;
        this.inventory = inventory;
        this.current = current;
    }

    public HumanEntity getWhoClicked() {
        return who;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getCurrentItem() {
        return current;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
