/*
 * Bukkit entry point that hands enable and disable to the TPAMain singleton.
 */
package gg.quarerex.tpa;

import org.bukkit.plugin.java.JavaPlugin;

public class TPAPlugin extends JavaPlugin {

    public void onEnable() {
        TPAMain.INSTANCE.load(this);
    }

    public void onDisable() {
        TPAMain.INSTANCE.unload(this);
    }
}
