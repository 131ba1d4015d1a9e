/*
 * Static helpers shared by the commands: the message prefix, a lookup of this plugin by name, and
 * the single chat-muted flag that the mute and unmute commands read and set.
 */
package me.lanmebex.chat.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

public class Utils {
  
  static boolean chatMuted = false;
  
  public static Plugin instance(){
    
    return Bukkit.getServer().getPluginManager().getPlugin("ChatUtils");
  }
  
  public static String prefix(){
    return ChatColor.GRAY + "[" + ChatColor.DARK_RED + "ChatUtils" + ChatColor.GRAY + "] ";
  }
  
  public static boolean isChatMuted(){
    return chatMuted;
  }
  
  public static void setChatMute(boolean muted){
    chatMuted = muted;
  }
}
