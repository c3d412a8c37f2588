// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** The item's meta, or a new one that it keeps only once set; leather boots get a LeatherArmorMeta. */
    public ItemMeta getItemMeta() {
        if (meta != null) {
            return meta;
        }
        return type == Material.LEATHER_BOOTS ? new LeatherMeta() : new Meta();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    public String toString() {
        return meta == null ? type.toString() : type + " " + meta;
    }

    private static class Meta implements ItemMeta {
        private String name;

        public String getDisplayName() {
            return name;
        }

        public void setDisplayName(String name) {
            this.name = name;
        }

        /** No flag can be added here, so there is none to remove. */
        public void removeItemFlags(ItemFlag... itemFlags) {
        }

        public String toString() {
            return '"' + name + '"';
        }
    }

    private static class LeatherMeta extends Meta implements LeatherArmorMeta {
        private Color color;

        public void setColor(Color color) {
            this.color = color;
        }

        public String toString() {
            return super.toString() + " " + color;
        }
    }
}
