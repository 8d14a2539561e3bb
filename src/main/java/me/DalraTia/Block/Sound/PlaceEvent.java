/*
 * Reacts to each block placement by playing a configured sound to the placing player and then,
 * through a chain of nested config flags, a particle effect and haste and speed potion effects.
 * The constructor registers the listener, and each handler call rereads the plugin config, so
 * setting changes apply on the next placement.
 */
package me.DalraTia.Block.Sound;

import me.DalraTia.Block.Destroy;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlaceEvent implements Listener {
    private Destroy plugin;

    public PlaceEvent(Destroy plugin) {
        this.plugin = plugin;
        // Registering inside the constructor means creating an instance is enough for onPlace to
        // start receiving events.
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent e){


        Player player = e.getPlayer();
        Location loc = e.getPlayer().getLocation();
        Location bloc = e.getBlock().getLocation();

        // config durations are in seconds, potion effects take ticks
        int hasteduration = plugin.getConfig().getInt("PlaceHasteDuration") * 20;
        int speedduration = plugin.getConfig().getInt("PlaceSpeedDuration") * 20;

        // The flags nest, so each later step runs only when every earlier flag is true; PlaceSpeed
        // true with PlaceHaste false gives no speed.
        if(plugin.getConfig().getBoolean("SoundOnPlace")) {
            // The configured name is uppercased before the enum lookup, and valueOf throws if it
            // matches no Sound constant.
            player.playSound(loc, Sound.valueOf(plugin.getConfig().getString("PlaceSound").toUpperCase()), 1, 1);
            if (plugin.getConfig().getBoolean("PlaceParticleEnabled")) {
                player.playEffect(bloc, Effect.valueOf(plugin.getConfig().getString("PlaceParticle").toUpperCase()), 1);
                if (plugin.getConfig().getBoolean("PlaceHaste")) {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, hasteduration, plugin.getConfig().getInt("PlaceHasteAmplifier")));
                    if(plugin.getConfig().getBoolean("PlaceSpeed")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, speedduration, plugin.getConfig().getInt("PlaceSpeedAmplifier")));
                    }
                }
            }
        }


    }
}
