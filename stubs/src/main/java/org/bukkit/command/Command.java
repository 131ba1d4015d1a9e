// Stand-in for the Bukkit API.
package org.bukkit.command;

public class Command {

  final String name;
  CommandExecutor executor;

  public Command(String name){
    this.name = name;
  }

  public String getName(){
    return name;
  }

  public void setExecutor(CommandExecutor executor){
    this.executor = executor;
  }

  public boolean execute(CommandSender sender, String label, String[] args){
    // Unset executor throws here; Bukkit uses the plugin.
    if(!executor.onCommand(sender, this, label, args)){
      sender.sendMessage("Usage: /" + label);
    }
    return true;
  }
}
