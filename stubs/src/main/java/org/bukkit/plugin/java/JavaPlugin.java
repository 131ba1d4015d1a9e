// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

  public Command getCommand(String name){
    // Ignores which plugin owns it.
    return Bukkit.getServer().getCommand(name);
  }
}
