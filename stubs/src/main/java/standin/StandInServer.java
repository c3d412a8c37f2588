// Stand-in for a Minecraft server: it loads a plug-in jar and runs it from lines typed on its console.
// It is no real server: one world, players who type commands, click menu slots and step on.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, ConsoleCommandSender {
    private final PrintStream out;
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, StandInPlayer> players = new HashMap<>();
    /**
     * Unlike a Bukkit World, playEffect shows nothing and ignores the data value; it only prints
     * the effect and the location.
     */
    private final World world = (location, effect, data) -> say("world: " + effect + " at " + location);

    public StandInServer(PrintStream out) {
        this.out = out;
    }

    /** Starts the server with the plug-in jar named by the first argument. */
    public static void main(String[] args) throws Exception {
        URL jar = new File(args[0]).toURI().toURL();
        ClassLoader loader = new URLClassLoader(new URL[] {jar}, StandInServer.class.getClassLoader());
        new StandInServer(System.out).run(loader, new BufferedReader(new InputStreamReader(System.in)));
    }

    /** Loads the plug-in from the loader's plugin.yml, enables it, runs the lines until stop, then disables it. */
    public void run(ClassLoader loader, BufferedReader in) throws Exception {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init((Map<String, ?>) description.get("commands"));
        plugin.onEnable();
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                perform(plugin, line.trim().split(" +"));
            } catch (Exception e) {
                say("error: " + e);
            }
        }
        plugin.onDisable();
    }

    private void perform(JavaPlugin plugin, String[] words) throws Exception {
        StandInPlayer player = players.get(words[0]);
        if (words[0].equals("join")) {
            players.put(words[1], new StandInPlayer(words[1], Arrays.asList(words).subList(2, words.length)));
        } else if (words[1].startsWith("/")) {
            String name = words[1].substring(1);
            PluginCommand command = plugin.getCommand(name);
            if (command == null) {
                say("Unknown command: " + words[1]);
            } else {
                command.execute(words[0].equals("console") ? this : player, Arrays.copyOfRange(words, 2, words.length));
            }
        } else if (words[1].equals("click")) {
            Inventory menu = player.view.getTopInventory();
            ItemStack item = words[2].equals("own") ? ownItem(words) : menu.getItem(Integer.parseInt(words[2]));
            InventoryClickEvent click = new InventoryClickEvent(player, menu, item);
            call(click);
            say(player + "'s click " + (click.isCancelled() ? "cancelled" : "not cancelled"));
        } else if (words[1].equals("move")) {
            player.steps++;
            call(new PlayerMoveEvent(player));
        } else {
            say("Unknown line: " + String.join(" ", words));
        }
    }

    /** An item in the player's own inventory: the material, with meta, named by the fifth word if there is one. */
    private static ItemStack ownItem(String[] words) {
        ItemStack item = new ItemStack(Material.valueOf(words[3]));
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(words.length > 4 ? words[4] : null);
        item.setItemMeta(meta);
        return item;
    }

    /** Hands the event to each registered @EventHandler method whose parameter takes it. */
    private void call(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    private void say(String text) {
        out.println(text);
    }

    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        return new Menu(title, type.getDefaultSize());
    }

    /**
     * The plugin argument is ignored, whereas Bukkit ties each listener to its plug-in.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void sendMessage(String message) {
        say("console <- " + message);
    }

    /** A menu's slots; a player's inventory is titled with the player's name and keeps the boots in slot 36. */
    private class Menu implements PlayerInventory {
        private final String title;
        private final ItemStack[] slots;

        Menu(String title, int size) {
            this.title = title;
            this.slots = new ItemStack[size];
        }

        public String getName() {
            return title;
        }

        public int getSize() {
            return slots.length;
        }

        public ItemStack getItem(int index) {
            return slots[index];
        }

        public void setItem(int index, ItemStack item) {
            slots[index] = item;
        }

        public void setBoots(ItemStack boots) {
            setItem(36, boots);
            say(title + " wears " + boots);
        }
    }

    private class StandInPlayer implements Player {
        private final String name;
        private final List<String> permissions;
        private final Menu inventory;
        private InventoryView view;
        private int steps;

        StandInPlayer(String name, List<String> permissions) {
            this.name = name;
            this.permissions = permissions;
            this.inventory = new Menu(name, 40);
        }

        public void sendMessage(String message) {
            say(name + " <- " + message);
        }

        /**
         * Only the names given on the join line count; unlike Bukkit, there are no operators and
         * no plugin.yml permission defaults.
         */
        public boolean hasPermission(String permission) {
            return permissions.contains(permission);
        }

        /**
         * Volume and pitch are ignored; the sound is only printed.
         */
        public void playSound(Location location, Sound sound, float volume, float pitch) {
            say(name + " hears " + sound + " at " + location);
        }

        /**
         * Unlike a real position, x is the number of moves so far, and y and z stay 64 and 0.
         */
        public Location getLocation() {
            return new Location(steps, 64, 0);
        }

        public World getWorld() {
            return world;
        }

        public PlayerInventory getInventory() {
            return inventory;
        }

        public InventoryView openInventory(Inventory menu) {
            view = new InventoryView(menu);
            say(name + " opens " + menu.getName());
            for (int slot = 0; slot < menu.getSize(); slot++) {
                say("  slot " + slot + ": " + menu.getItem(slot));
            }
            return view;
        }

        public void closeInventory() {
            view = null;
            say(name + " closes the menu");
        }

        public String toString() {
            return name;
        }
    }
}
