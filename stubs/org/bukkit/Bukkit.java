package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's static access point: the players online on StandInServer. */
public final class Bukkit {

    static final Map<String, Player> players = new HashMap<>();

    /**
     * Exact names only here; Bukkit's getPlayer also matches a name prefix.
     */
    public static Player getPlayer(String name) {
        return players.get(name);
    }
}
