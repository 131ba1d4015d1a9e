/*
 * Prints a fixed help panel listing the plugin's commands to whoever runs chatutils; it checks no
 * permission and ignores any arguments.
 */
package me.lanmebex.chat.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Help implements CommandExecutor{

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    
    if(cmd.getName().equalsIgnoreCase("chatutils")){
      // The empty string after the first colour makes the expression string concatenation, since
      // two enum values cannot be added; the same header line closes the panel below.
      sender.sendMessage(ChatColor.GRAY + "" + ChatColor.STRIKETHROUGH + "--------------------- " + ChatColor.RED + "ChatUtils" + ChatColor.GRAY + ChatColor.STRIKETHROUGH + "--------------------- ");
      sender.sendMessage(ChatColor.RED + "" +  ChatColor.BOLD + "Commands:");
      sender.sendMessage(ChatColor.GRAY + "MuteChat: mutechat, mc");
      sender.sendMessage(ChatColor.GRAY + "UnmuteChat: unmutechat, umc");
      sender.sendMessage(ChatColor.GRAY + "ClearChat: clearchat, cc");
      sender.sendMessage(ChatColor.GRAY + "ChatUtils: chatutils, cu");
      sender.sendMessage(ChatColor.GRAY + "Special Thanks to -" + ChatColor.RED + " [ExampleDev]");
      sender.sendMessage(ChatColor.GRAY + "" + ChatColor.STRIKETHROUGH + "--------------------- " + ChatColor.RED + "ChatUtils" + ChatColor.GRAY + ChatColor.STRIKETHROUGH + "--------------------- ");
      // Returning true tells the server the command was handled, so it does not echo the command's
      // usage text.
      return true;
    }

    return false;
  }
}
