// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {

  /**
   * Only five of Bukkit's codes.
   */
  DARK_RED('4'), GRAY('7'), RED('c'), BOLD('l'), STRIKETHROUGH('m');

  final char code;

  ChatColor(char code){
    this.code = code;
  }

  @Override
  public String toString(){
    return "\u00a7" + code;
  }
}
