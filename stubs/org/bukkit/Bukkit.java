// Stand-in for Bukkit and the Minecraft server (see README): loads the plug-in that plugin.yml
// names, enables it, then fires a block event for each line "break|place <player> <x> <y> <z>".
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static PluginManager pluginManager;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** args[0]: the server's folder, which holds plugins/; the working folder when left out. */
    public static void main(String[] args) throws Exception {
        pluginManager = new PluginManager();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(new File(args.length > 0 ? args[0] : ".", "plugins/" + description.get("name")));
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name"));

        Map<String, Player> players = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                if (!w[0].matches("break|place")) {
                    throw new IllegalArgumentException(w[0]);
                }
                Block block = new Block(new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
                Player player = players.computeIfAbsent(w[1], Player::new);
                pluginManager.callEvent(w[0].equals("break") ? new BlockBreakEvent(block, player) : new BlockPlaceEvent(block, player));
            } catch (RuntimeException e) {
                System.out.println("Unknown command. Type: break|place <player> <x> <y> <z>");
            }
        }
    }
}
