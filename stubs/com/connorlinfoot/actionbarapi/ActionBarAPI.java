// Stand-in for the ActionBarAPI server plug-in: prints the message as the player's action bar.
package com.connorlinfoot.actionbarapi;

import org.bukkit.entity.Player;

public class ActionBarAPI {
    public static void sendActionBar(Player player, String message) {
        System.out.println(player.getName() + " action bar: " + message);
    }
}
