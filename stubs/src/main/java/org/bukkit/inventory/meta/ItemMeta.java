// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory.meta;

import org.bukkit.inventory.ItemFlag;

public interface ItemMeta {
    String getDisplayName();
    void setDisplayName(String name);
    void removeItemFlags(ItemFlag... itemFlags);
}
