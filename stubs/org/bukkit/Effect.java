// Stand-in for Bukkit's Effect: a few of its constants.
package org.bukkit;

public enum Effect {
    SMOKE, MOBSPAWNER_FLAMES, ENDER_SIGNAL
}
