// Stand-in for Bukkit's World: prints each effect played in it, seen by every player near.
package org.bukkit;

public class World {
    public void playEffect(Location location, Effect effect, int data) {
        System.out.println("everyone sees " + effect + " at " + location);
    }
}
