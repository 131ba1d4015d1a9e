/*
 * Plugin entry point that, when the server enables it, binds each of four command names to its
 * executor and registers a chat event listener.
 */
package me.lanmebex.chat;

import me.lanmebex.chat.commands.ClearChat;
import me.lanmebex.chat.commands.Help;
import me.lanmebex.chat.commands.MuteChat;
import me.lanmebex.chat.commands.UnmuteChat;
import me.lanmebex.chat.events.PlayerChat;
import me.lanmebex.chat.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Chat extends JavaPlugin {

  public void onEnable(){
    registerCommands();
    registerEvents();
  }
  
  public void registerCommands(){
    getCommand("mutechat").setExecutor(new MuteChat());
    getCommand("unmutechat").setExecutor(new UnmuteChat());
    getCommand("clearchat").setExecutor(new ClearChat());
    getCommand("chatutils").setExecutor(new Help());
  }
  
  public void registerEvents(){
    // The listener is registered against the plugin the server finds under the name ChatUtils,
    // looked up through Utils.instance().
    Bukkit.getServer().getPluginManager().registerEvents(new PlayerChat(), Utils.instance());
  }
}
