/*
 * Handles the deny command. With no arguments, it looks up the sender's pending request, removes
 * it and confirms the denial. An expired request is removed too but reported as missing.
 */
package gg.quarerex.tpa.commands;

import gg.quarerex.tpa.TPAMain;
import gg.quarerex.tpa.util.Request;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TPNo implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Any argument is a usage error; returning false also makes Bukkit print the command's
        // configured usage.
        if (args.length > 0) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', TPAMain.INSTANCE.TPNO_USAGE));
            return false;
        }

        if (!TPAMain.INSTANCE.requests.containsKey(Bukkit.getPlayer(sender.getName()))) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', TPAMain.INSTANCE.NO_REQUEST));
            return false;
        }

        Request request = TPAMain.INSTANCE.requests.get(Bukkit.getPlayer(sender.getName()));
        // Stale entries are purged when read, so an expired request gets the same reply as a
        // missing one.
        if (request.isExpired()) {
            TPAMain.INSTANCE.requests.remove(Bukkit.getPlayer(sender.getName()));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', TPAMain.INSTANCE.NO_REQUEST));
            return false;
        }

        TPAMain.INSTANCE.requests.remove(Bukkit.getPlayer(sender.getName()));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', TPAMain.INSTANCE.DENIED));
        return true;
    }
}
