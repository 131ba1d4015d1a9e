/*
 * Handles mutechat: a sender with the chatutils.mutechat permission sets the shared flag in Utils
 * to muted and the server announces it, while a second call while muted only tells the sender so.
 */
package me.lanmebex.chat.commands;

import me.lanmebex.chat.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MuteChat implements CommandExecutor{
  
  
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    
    if(cmd.getName().equalsIgnoreCase("mutechat")){
      if(!sender.hasPermission("chatutils.mutechat")){
        sender.sendMessage(Utils.prefix() + ChatColor.GRAY + "You can not do this right now!" + ChatColor.RED + " (No Perms) ");
      }
      else{
        // Checking first keeps the broadcast from repeating when chat is already muted.
        if(!Utils.isChatMuted()){
          Utils.setChatMute(true);
          sender.sendMessage(Utils.prefix() + ChatColor.GRAY + "Chat has been muted!");
          Bukkit.getServer().broadcastMessage(ChatColor.RED + "Chat has been muted by [" + sender.getName() + "]");
        }
        else{
          sender.sendMessage(Utils.prefix() + ChatColor.GRAY + "Chat is already muted!");
        }
      }
      // True is returned after a refusal too, since the command itself was recognised.
      return true;
    }
    
    return false;
  }
}
