/*
 * While Utils.isChatMuted() is true, cancels every chat event and tells only the sender why;
 * otherwise the event passes untouched.
 */
package me.lanmebex.chat.events;

import me.lanmebex.chat.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener{

  @EventHandler
  public void onChat(AsyncPlayerChatEvent e){
    if(Utils.isChatMuted()){
      e.setCancelled(true);
      e.getPlayer().sendMessage(Utils.prefix() + ChatColor.GRAY + "Chat is muted!");
    }
  }
}
