package me.DalraTia.Block.Sound;

import me.DalraTia.Block.Destroy;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Plays the configured sound and particle and grants haste and speed when a player breaks a block.
 */
public class BreakEvent implements Listener {
    private Destroy plugin;

    /**
     * Registers itself with Bukkit, so each new instance adds another handler and the effects
     * repeat.
     */
    public BreakEvent(Destroy plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    public static int blocksbroke;

    @EventHandler
    public void onBreak(BlockBreakEvent e){
        Player player = e.getPlayer();
        e.getBlock();
        Location loc = e.getPlayer().getLocation();
        Location bloc = e.getBlock().getLocation();


        // config durations are in seconds, potion effects take ticks
        int hasteduration = plugin.getConfig().getInt("BreakHasteDuration") * 20;
        // For example, 5 in the config gives 100 ticks.
        int speedduration = plugin.getConfig().getInt("BreakSpeedDuration") * 20;

        if(plugin.getConfig().getBoolean("SoundOnBreak")) {
            // The name is upper-cased before lookup, so its case does not matter; an unknown name
            // throws IllegalArgumentException.
            player.playSound(loc, Sound.valueOf(plugin.getConfig().getString("BreakSound").toUpperCase()), 1, 1);
            // Each option applies only when every enclosing one is true: particles need sound,
            // haste needs particles, speed needs haste.
            if (plugin.getConfig().getBoolean("BreakParticleEnabled")) {
                player.playEffect(bloc, Effect.valueOf(plugin.getConfig().getString("BreakParticle").toUpperCase()), 1);
                if (plugin.getConfig().getBoolean("BreakHaste")) {
                    // An amplifier of 0 gives level I.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, hasteduration, plugin.getConfig().getInt("BreakHasteAmplifier")));
                    if(plugin.getConfig().getBoolean("BreakSpeed")) {
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, speedduration, plugin.getConfig().getInt("BreakSpeedAmplifier")));
                    }
                }
            }
        }




    }


}
