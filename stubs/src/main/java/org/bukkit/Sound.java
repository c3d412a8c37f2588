// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public enum Sound {
    ARROW_HIT, CHICKEN_EGG_POP
}
