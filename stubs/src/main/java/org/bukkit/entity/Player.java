// Stand-in for the Bukkit API: an online player who prints what it receives.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Collection;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

  final String name;
  final Collection<String> permissions;
  final PrintStream out;

  public Player(String name, Collection<String> permissions, PrintStream out){
    this.name = name;
    this.permissions = permissions;
    this.out = out;
  }

  public void sendMessage(String message){
    out.println("[" + name + "] " + message);
  }

  public boolean hasPermission(String permission){
    // Listed names only; Bukkit also applies op and default permissions.
    return permissions.contains(permission);
  }

  public String getName(){
    return name;
  }
}
