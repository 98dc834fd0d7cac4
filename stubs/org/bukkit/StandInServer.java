/*
 * Unlike a real Bukkit server, this one enables only the plug-in whose main class plugin.yml
 * names, puts the given players online at x = 100 × index, and prints unknown input instead of
 * telling the sender.
 */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit server: enables the plug-in of plugin.yml with the given players online
 * and runs each typed line, {@code <player> /<command> [args...]}.
 */
public class StandInServer {

    final JavaPlugin plugin;
    final Map<String, PluginCommand> commands = new HashMap<>();

    public StandInServer(File pluginsFolder, String... players) throws ReflectiveOperationException {
        Map<String, Map<?, ?>> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        description.get("commands").keySet().forEach(name -> commands.put((String) name, new PluginCommand()));
        Bukkit.players.clear();
        for (int i = 0; i < players.length; i++) {
            Bukkit.players.put(players[i], new Player(players[i], 100 * i, 64, 0));
        }
        String name = String.valueOf(description.get("name"));
        plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getConstructor().newInstance();
        plugin.init(new File(pluginsFolder, name), commands);
        plugin.onEnable();
        System.out.println(name + " enabled");
    }

    public void dispatch(String line) {
        String[] words = line.trim().split("\\s+");
        String label = words.length > 1 ? words[1].substring(1) : "";
        if (Bukkit.getPlayer(words[0]) == null || !commands.containsKey(label) || !words[1].startsWith("/")) {
            System.out.println("Unknown player or command: " + line);
            return;
        }
        commands.get(label).execute(Bukkit.getPlayer(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        StandInServer server = new StandInServer(new File("plugins"), args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.dispatch(in.nextLine());
        }
        server.plugin.onDisable();
    }
}
