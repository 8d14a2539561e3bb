// Stand-in for Bukkit's Player: prints each thing the player gets, naming the player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.potion.PotionEffect;

public class Player {
    private static final World WORLD = new World();
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Always 0,64,0 here, unlike Bukkit, which gives the player's current position.
     */
    public Location getLocation() {
        return new Location(0, 64, 0);
    }

    public World getWorld() {
        return WORLD;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound + " at " + location);
    }

    public void playEffect(Location location, Effect effect, int data) {
        System.out.println(name + " sees " + effect + " at " + location);
    }

    public void addPotionEffect(PotionEffect effect) {
        System.out.println(name + " gets " + effect);
    }
}
