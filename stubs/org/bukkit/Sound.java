// Stand-in for Bukkit's Sound: a few of its constants.
package org.bukkit;

public enum Sound {
    BLOCK_STONE_BREAK, BLOCK_STONE_PLACE, ENTITY_EXPERIENCE_ORB_PICKUP
}
