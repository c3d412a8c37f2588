/*
 * Bukkit plugin entry point: on enable it stores itself in a static field, prints a banner to the
 * console, registers a player-move handler and an inventory-click handler, and binds the boots and
 * premiumboots commands to their executors. The per-boot player lists and the tasks map are public
 * static, so any class can reach them without a plugin reference.
 */
package de.valnenex.partikel.main;

import de.valnenex.partikel.commands.COMMAND_boots;
import de.valnenex.partikel.commands.COMMAND_premium;
import de.valnenex.partikel.events.InventoryClickHandler;
import de.valnenex.partikel.events.PlayerMoveHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Null until onEnable runs, so getInstance returns null if called before the plugin is
     * enabled.
     */
    public static Main instance;
    public String prefix = "§7[§6§lBoots§7] ";

    /**
     * Maps String keys to Integer values; nothing in this class adds, reads or clears entries.
     */
    public static HashMap<String, Integer> tasks = new HashMap<String, Integer>();

    /**
     * ArrayList allows duplicates, so a player added twice stays listed twice; none of these lists
     * is cleared on disable.
     */
    public static ArrayList<Player> cloudboot = new ArrayList<>();
    public static ArrayList<Player> waterboot = new ArrayList<>();
    public static ArrayList<Player> fireboot = new ArrayList<>();
    public static ArrayList<Player> loveboot = new ArrayList<>();

    @Override
    public void onEnable() {
        // Set before the handlers and executors are created, so their constructors can already
        // call getInstance.
        instance = this;

        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§8§m<------------------------------>");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§a§lBoots-System successfully loaded.");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§7Author §8-> §cExampleAuthor");
        Bukkit.getConsoleSender().sendMessage("§7Version §8-> §c1.1");
        Bukkit.getConsoleSender().sendMessage("§7Discord §8-> §cExampleAuthor#0000");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§8§m<------------------------------>");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("");

        PluginManager pluginManager = Bukkit.getPluginManager();

        pluginManager.registerEvents(new PlayerMoveHandler(), this);
        pluginManager.registerEvents(new InventoryClickHandler(), this);

        // getCommand returns null for a command not declared in plugin.yml, which would throw here
        // and abort enabling.
        getCommand("boots").setExecutor(new COMMAND_boots());
        getCommand("premiumboots").setExecutor(new COMMAND_premium());
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§8§m<------------------------------>");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§c§lBoots-System disabled.");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§8§m<------------------------------>");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("");
    }

    public static Main getInstance() {
        return instance;
    }

    public String getPrefix() {
        return prefix;
    }
}
