// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory;

/** A menu that a player has open. */
public class InventoryView {
    private final Inventory top;

    public InventoryView(Inventory top) {
        this.top = top;
    }

    public Inventory getTopInventory() {
        return top;
    }
}
