/*
 * Counts the blocks each player breaks and answers every break with optional feedback driven by
 * the config. Constructing the listener registers it with the plugin manager, and the per-player
 * tally lives in this instance's map. Config values are read fresh on each break. The sound,
 * particle, haste and speed options are nested, so each one applies only when all the earlier ones
 * are enabled.
 */
package me.DalraTia.Block.Sound;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import java.util.HashMap;

import me.DalraTia.Block.Destroy;
import me.DalraTia.Block.Utils.Utils;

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

public class BreakEvent implements Listener {
	
	private Destroy plugin;

	public BreakEvent(Destroy plugin) {
		
		this.plugin = plugin;
		
		Bukkit.getPluginManager().registerEvents(this, plugin);
		
	}
	
	public static int blocksbroke;

	/**
	 * Keyed by player name; the first break stores 1, and each later break adds 1 via merge.
	 */
	public HashMap<String, Integer> blocksmined = new HashMap<String, Integer>();

	    @EventHandler
	    public void onBreak(BlockBreakEvent e) {
	    	
	        Player player = e.getPlayer();
	        
	        Location loc = e.getPlayer().getLocation();
	        Location bloc = e.getBlock().getLocation();
	        
	        blocksmined.merge(player.getName(), 1, Integer::sum);
	        
	        // Config durations are in seconds; potion effects take ticks
	        final int hasteduration = plugin.getConfig().getInt("BreakHasteDuration") * 20;
	        final int speedduration = plugin.getConfig().getInt("BreakSpeedDuration") * 20;
	        
	        // Read after the merge, so the action bar count includes this break.
	        int mined = blocksmined.get(player.getName());
	        
	        if(plugin.getConfig().getBoolean("ActionBarBlocksMined")){
	        	
	        	ActionBarAPI.sendActionBar(player, Utils.chat(plugin.getConfig().getString("ActionBarMessage") +
	        			Integer.toString(mined), 1));
	        	
	        }
	        
	        if(plugin.getConfig().getBoolean("SoundOnBreak")){
	        	
	    		// Sound.valueOf throws IllegalArgumentException when the upper-cased config name
	    		// matches no constant, which skips every later effect for this break;
	    		// Effect.valueOf below behaves the same.
	    		player.playSound(loc, Sound.valueOf(plugin.getConfig().getString("BreakSound").toUpperCase()), 1 , 1);
	    		
	    	if(plugin.getConfig().getBoolean("BreakParticleEnabled")){
	    		
	    		player.getWorld().playEffect(bloc, Effect.valueOf(plugin.getConfig().getString("BreakParticle").toUpperCase()), 1);
	    		
	    		if(plugin.getConfig().getBoolean("BreakHaste")){
	        		
	        		player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, hasteduration,
	        				plugin.getConfig().getInt("BreakHasteAmplifier")));
	        		
	        		// Speed applies only when haste is also enabled.
	        		if(plugin.getConfig().getBoolean("BreakSpeed")){
	        			
	        			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, speedduration,
	        					plugin.getConfig().getInt("BreakSpeedAmplifier")));
	        			
	        		}
	        		
	    		}
	        		
	    	}
	    		
	    	}
	        
	    }

}
