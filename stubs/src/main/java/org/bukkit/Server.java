// Stand-in for a Minecraft server: loads one plug-in from its plugin.yml and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager {

  final PrintStream out;
  final Map<String, Plugin> plugins = new HashMap<>();
  final Map<String, Command> commands = new HashMap<>();
  final Map<String, Player> players = new LinkedHashMap<>();
  final List<Listener> listeners = new ArrayList<>();

  public Server(PrintStream out){
    this.out = out;
    Bukkit.server = this;
  }

  public static void main(String[] args) throws Exception{
    Server server = new Server(System.out);
    server.load(new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for(String line; (line = in.readLine()) != null;){
      try{
        server.line(line);
      }
      catch(Exception e){
        System.out.println("Not understood: " + line);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public void load(ClassLoader loader) throws Exception{
    Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
    Map<String, Map<String, List<String>>> declared = (Map<String, Map<String, List<String>>>) yml.get("commands");
    for(Map.Entry<String, Map<String, List<String>>> entry : declared.entrySet()){
      Command command = new Command(entry.getKey());
      commands.put(entry.getKey(), command);
      // Each declared command must have an aliases list here, or this throws; Bukkit also accepts
      // commands without aliases.
      for(String alias : entry.getValue().get("aliases")){
        commands.put(alias, command);
      }
    }
    Plugin plugin = (Plugin) loader.loadClass((String) yml.get("main")).newInstance();
    plugins.put((String) yml.get("name"), plugin);
    plugin.onEnable();
    out.println("Enabled " + yml.get("name"));
  }

  public void line(String line) throws Exception{
    String[] words = line.split(" ");
    if(words[0].equals("join")){
      players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length), out));
      return;
    }
    int colon = line.indexOf(": ");
    Player player = players.get(line.substring(0, colon));
    String text = line.substring(colon + 2);
    if(text.startsWith("/")){
      String[] parts = text.substring(1).split(" ");
      Command command = commands.get(parts[0].toLowerCase());
      if(command == null){
        player.sendMessage("Unknown command: " + parts[0]);
        return;
      }
      command.execute(player, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
      return;
    }
    AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
    // Handlers run on the calling thread in registration order with no priorities or
    // ignoreCancelled, unlike Bukkit, which may fire this event off the main thread.
    for(Listener listener : listeners){
      for(Method method : listener.getClass().getMethods()){
        if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == AsyncPlayerChatEvent.class){
          method.invoke(listener, event);
        }
      }
    }
    if(!event.isCancelled()){
      broadcastMessage("<" + player.getName() + "> " + text);
    }
  }

  public Command getCommand(String name){
    return commands.get(name);
  }

  public Collection<Player> getOnlinePlayers(){
    return players.values();
  }

  /**
   * Only players receive it here; Bukkit's broadcast also goes to the console.
   */
  public void broadcastMessage(String message){
    for(Player player : players.values()){
      player.sendMessage(message);
    }
  }

  public PluginManager getPluginManager(){
    return this;
  }

  public Plugin getPlugin(String name){
    return plugins.get(name);
  }

  public void registerEvents(Listener listener, Plugin plugin){
    if(plugin == null){
      throw new IllegalArgumentException("Plugin cannot be null");
    }
    listeners.add(listener);
  }
}
