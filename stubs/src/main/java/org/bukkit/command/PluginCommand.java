// Stand-in for the Bukkit 1.8 API.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private final String name;
    private CommandExecutor executor;

    public PluginCommand(String name) {
        this.name = name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false, the sender gets the usage line, as on a server. */
    public void execute(CommandSender sender, String[] args) {
        if (!executor.onCommand(sender, this, name, args)) {
            sender.sendMessage("/" + name);
        }
    }
}
