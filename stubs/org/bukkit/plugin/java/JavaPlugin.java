package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's plug-in base class: its data folder, config.yml and declared commands.
 */
public abstract class JavaPlugin {

    private Path config;
    private Map<String, PluginCommand> commands;

    public void init(File dataFolder, Map<String, PluginCommand> commands) {
        this.config = dataFolder.toPath().resolve("config.yml");
        this.commands = commands;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public void saveDefaultConfig() {
        try {
            if (!Files.exists(config)) {
                Files.createDirectories(config.getParent());
                Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), config);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Re-reads config.yml on every call, unlike Bukkit, which loads it once and keeps it until
     * reloadConfig.
     */
    public FileConfiguration getConfig() {
        try {
            return new FileConfiguration(new Yaml().load(Files.readString(config)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
