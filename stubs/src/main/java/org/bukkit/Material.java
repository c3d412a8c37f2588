// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public enum Material {
    LEATHER_BOOTS, DIAMOND_BOOTS, STAINED_GLASS_PANE
}
