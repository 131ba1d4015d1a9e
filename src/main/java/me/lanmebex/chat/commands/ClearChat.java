/*
 * Handles the clearchat command: a permitted sender pushes blank lines to every online player and
 * gets a confirmation, and the server announces who cleared chat; anyone else gets a refusal.
 */
package me.lanmebex.chat.commands;

import me.lanmebex.chat.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor{

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

    if(cmd.getName().equalsIgnoreCase("clearchat")){
      if(sender.hasPermission("chatutils.clearchat")){
        // Each of the 200 rounds sends one empty line to every online player, so with 10 players
        // online 2000 messages go out in total and earlier chat scrolls out of view.
        for(int i = 0; i < 200; i++){
          for (Player p : Bukkit.getServer().getOnlinePlayers()) {
            p.sendMessage("");
          }
        }
        sender.sendMessage(Utils.prefix() + ChatColor.GRAY + "Chat has been cleared!");
        Bukkit.getServer().broadcastMessage(ChatColor.RED + "Chat has been cleared by [" + sender.getName() + "]");
      }
      else{
        sender.sendMessage(Utils.prefix() + ChatColor.GRAY + "You can not do this right now!" + ChatColor.RED + " (No Perms) ");
      }
      return true;
    }
    
    return false;
  }
}
