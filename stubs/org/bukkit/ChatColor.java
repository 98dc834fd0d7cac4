package org.bukkit;

/** Stand-in for Bukkit's chat colours: the translation of alternate colour codes. */
public final class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // The code letter keeps its case here; Bukkit lowercases it.
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }
}
