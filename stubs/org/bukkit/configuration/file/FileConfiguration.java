package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

/** Stand-in for Bukkit's file configuration: the top-level values of a YAML file. */
public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public int getInt(String path) {
        // Non-Integer values throw here; Bukkit converts numbers and gives 0 otherwise.
        return (int) values.getOrDefault(path, 0);
    }
}
