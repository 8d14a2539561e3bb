package me.DalraTia.Block;

import me.DalraTia.Block.Sound.BreakEvent;
import me.DalraTia.Block.Sound.PlaceEvent;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: writes the default config and registers the break and place listeners.
 */
public class Destroy extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Each listener registers itself, so each is created once.
        new BreakEvent(this);
        new PlaceEvent(this);
    }
}
