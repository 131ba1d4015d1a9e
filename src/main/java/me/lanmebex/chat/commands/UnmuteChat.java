/*
 * Mirror of the mute command: with chatutils.unmutechat, a muted chat is set back to unmuted
 * through Utils and announced server-wide; if chat is not muted, only the sender is told it is
 * already unmuted.
 */
package me.lanmebex.chat.commands;

import me.lanmebex.chat.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class UnmuteChat implements CommandExecutor{

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

    if(cmd.getName().equalsIgnoreCase("unmutechat")){
      if(!sender.hasPermission("chatutils.unmutechat")){
        sender.sendMessage(Utils.prefix() + ChatColor.GRAY + "You can not do this right now!" + ChatColor.RED + " (No Perms) ");
      }
      else{
        // The flag starts false in Utils, so running this before any mute takes the
        // already-unmuted branch.
        if(Utils.isChatMuted()){
          Utils.setChatMute(false);
          sender.sendMessage(Utils.prefix() + ChatColor.GRAY + "Chat has been unmuted!");
          Bukkit.getServer().broadcastMessage(ChatColor.RED + "Chat has been unmuted by [" + sender.getName() + "]");
        }
        else{
          sender.sendMessage(Utils.prefix() + ChatColor.GRAY + "Chat is already unmuted!");
        }
      }
      return true;
    }

    return false;
  }
}
