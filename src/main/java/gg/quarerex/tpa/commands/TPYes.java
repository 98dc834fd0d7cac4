/*
 * Handles the accept command. With no arguments, it finds the sender's pending request and
 * teleports the sender to the player who asked. It then messages both players and removes the
 * request.
 */
package gg.quarerex.tpa.commands;

import gg.quarerex.tpa.TPAMain;
import gg.quarerex.tpa.util.Request;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TPYes implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (args.length > 0) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', TPAMain.INSTANCE.TPYES_USAGE));
            return false;
        }

        if (!TPAMain.INSTANCE.requests.containsKey(Bukkit.getPlayer(sender.getName()))) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', TPAMain.INSTANCE.NO_REQUEST));
            return false;
        }

        Request request = TPAMain.INSTANCE.requests.get(Bukkit.getPlayer(sender.getName()));
        // An expired request is removed and reported as missing, so no teleport happens once the
        // window has passed.
        if (request.isExpired()) {
            TPAMain.INSTANCE.requests.remove(Bukkit.getPlayer(sender.getName()));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', TPAMain.INSTANCE.NO_REQUEST));
            return false;
        }

        // The entry stays in the map until both messages are sent; removing it afterwards makes a
        // second accept report no request.
        Bukkit.getPlayer(sender.getName()).teleport(request.getSender());
        request.getSender().sendMessage(ChatColor.translateAlternateColorCodes('&', TPAMain.INSTANCE.TELEPORTING));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', TPAMain.INSTANCE.ACCEPTED));
        TPAMain.INSTANCE.requests.remove(Bukkit.getPlayer(sender.getName()));
        return true;
    }
}
