/*
 * Converts '&' colour codes into chat colour codes; the second overload ignores its int.
 */
package me.DalraTia.Block.Utils;

import net.md_5.bungee.api.ChatColor;

public class Utils {
    public static String chat(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }
    public static String chat(String s, int i){
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
