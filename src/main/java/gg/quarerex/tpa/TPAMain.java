/*
 * Holds the plugin's shared state as an enum singleton: chat message templates read from the
 * config, the expiration window, and pending requests keyed by player. load must run before any
 * command is used, because the executors it registers read these fields on every call.
 */
package gg.quarerex.tpa;

import gg.quarerex.tpa.commands.TPA;
import gg.quarerex.tpa.commands.TPNo;
import gg.quarerex.tpa.commands.TPYes;
import gg.quarerex.tpa.util.Request;

import java.util.HashMap;

import org.bukkit.entity.Player;

public enum TPAMain {

    INSTANCE;

    public String TPA_USAGE;
    public String TPYES_USAGE;
    public String TPNO_USAGE;
    public String NO_REQUEST;
    public String TELEPORTING;
    public String SEND_REQUEST;
    public String ACCEPTED;
    public String DENIED;

    /**
     * Keyed by the player who must answer; the accept and deny commands look up and remove entries
     * by the command sender.
     */
    public HashMap<Player, Request> requests = new HashMap<>();

    public long expirationTime;

    public void load(TPAPlugin plugin) {
        plugin.saveDefaultConfig();

        TPA_USAGE = plugin.getConfig().getString("tpa-usage");
        TPYES_USAGE = plugin.getConfig().getString("tpyes-usage");
        TPNO_USAGE = plugin.getConfig().getString("tpno-usage");
        NO_REQUEST = plugin.getConfig().getString("no-request");
        TELEPORTING = plugin.getConfig().getString("teleporting");
        SEND_REQUEST = plugin.getConfig().getString("send-request");
        ACCEPTED = plugin.getConfig().getString("accepted");
        DENIED = plugin.getConfig().getString("denied");
        // The config value is in seconds, and 1000L makes it long milliseconds, so 30 becomes
        // 30000.
        expirationTime = plugin.getConfig().getInt("expiration-time") * 1000L;

        plugin.getCommand("tpa").setExecutor(new TPA());
        plugin.getCommand("tpyes").setExecutor(new TPYes());
        plugin.getCommand("tpno").setExecutor(new TPNo());
    }

    public void unload(TPAPlugin plugin) {
    }
}
