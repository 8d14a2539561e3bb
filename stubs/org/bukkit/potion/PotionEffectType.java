// Stand-in for Bukkit's PotionEffectType: the types the plug-in grants.
package org.bukkit.potion;

public enum PotionEffectType {
    FAST_DIGGING, SPEED
}
