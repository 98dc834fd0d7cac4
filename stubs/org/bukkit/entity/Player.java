package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for Bukkit's player: prints what it is sent and keeps a position that teleport changes.
 */
public class Player implements CommandSender {

    private final String name;
    private double[] position;

    public Player(String name, double... position) {
        this.name = name;
        this.position = position;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public String getName() {
        return name;
    }

    /**
     * Bukkit's teleport returns whether it succeeded; this returns nothing.
     */
    public void teleport(Player to) {
        position = to.position.clone();
        System.out.println(name + " teleported to " + to.name + " at " + Arrays.toString(position));
    }
}
