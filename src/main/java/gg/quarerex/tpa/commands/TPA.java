/*
 * Handles /tpa: given exactly one argument naming an online player, it files a Request from the
 * sender under that player in the plugin's shared requests map and notifies them; otherwise it
 * sends the usage text.
 */
package gg.quarerex.tpa.commands;

import gg.quarerex.tpa.TPAMain;
import gg.quarerex.tpa.util.Request;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Sends the sender's teleport request to the named online player, replacing any older one.
 */
public class TPA implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (args.length != 1 || Bukkit.getPlayer(args[0]) == null) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', TPAMain.INSTANCE.TPA_USAGE));
            return false;
        }

        // Requests are keyed by target, so each target holds one pending request and a later
        // sender replaces an earlier one.
        TPAMain.INSTANCE.requests.put(Bukkit.getPlayer(args[0]), new Request(Bukkit.getPlayer(sender.getName())));
        Bukkit.getPlayer(args[0]).sendMessage(ChatColor.translateAlternateColorCodes('&', TPAMain.INSTANCE.SEND_REQUEST));
        return true;
    }
}
