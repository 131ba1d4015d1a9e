/*
 * Drives the plug-in end to end through the stub Server: each test feeds it console-style lines
 * and compares the UTF-8 text players receive with the expected messages. Before each test the
 * Utils mute flag is cleared, a fresh Server loads the plug-in, and an op holding three chatutils
 * permissions joins before a permissionless guest, fixing broadcast order.
 */
package me.lanmebex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.lanmebex.chat.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class ChatTest {

  final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  Server server;

  @Before
  public void start() throws Exception{
    Utils.setChatMute(false);
    server = new Server(new PrintStream(bytes, true, "UTF-8"));
    server.load(getClass().getClassLoader());
    run("join op chatutils.mutechat chatutils.unmutechat chatutils.clearchat", "join guest");
  }

  String run(String... lines) throws Exception{
    // Resetting first limits the result to these lines' output, dropping the Enabled line and
    // earlier runs.
    bytes.reset();
    for(String line : lines){
      server.line(line);
    }
    return bytes.toString("UTF-8");
  }

  /**
   * Expected direct message, e.g. told("op", "x") is "[op] " + prefix + gray + "x\n", the framing
   * Player.sendMessage prints.
   */
  static String told(String player, String text){
    return "[" + player + "] " + Utils.prefix() + ChatColor.GRAY + text + "\n";
  }

  static String everyone(String text){
    // Every broadcast prints once per player in join order, so op's copy always precedes guest's.
    return "[op] " + ChatColor.RED + text + "\n[guest] " + ChatColor.RED + text + "\n";
  }

  static final String NO_PERMS = told("guest", "You can not do this right now!" + ChatColor.RED + " (No Perms) ");

  @Test
  public void enablesWithEachCommandUnderItsAlias() throws Exception{
    assertTrue(run("op: /mc").contains("Chat has been muted by [op]"));
    assertTrue(run("op: /umc").contains("Chat has been unmuted by [op]"));
    assertTrue(run("op: /cc").contains("Chat has been cleared by [op]"));
    assertTrue(run("op: /cu").contains("ClearChat: clearchat, cc"));
  }

  @Test
  public void muteAndUnmuteFlipTheFlagOnce() throws Exception{
    assertEquals(told("op", "Chat has been muted!") + everyone("Chat has been muted by [op]"), run("op: /mutechat"));
    assertEquals(told("op", "Chat is already muted!"), run("op: /mutechat"));
    assertEquals(NO_PERMS, run("guest: /unmutechat"));
    // The guest's refused unmute must leave the flag set.
    assertTrue(Utils.isChatMuted());
    assertEquals(told("op", "Chat has been unmuted!") + everyone("Chat has been unmuted by [op]"), run("op: /unmutechat"));
    assertEquals(told("op", "Chat is already unmuted!"), run("op: /unmutechat"));
    assertEquals(NO_PERMS, run("guest: /mutechat"));
    assertFalse(Utils.isChatMuted());
  }

  @Test
  public void clearChatSendsBlankLinesThenTheBroadcast() throws Exception{
    StringBuilder blank = new StringBuilder();
    // The clear is expected as 200 empty broadcasts, each printed to op then guest, before the
    // confirmations.
    for(int i = 0; i < 200; i++){
      blank.append("[op] \n[guest] \n");
    }
    assertEquals(blank + told("op", "Chat has been cleared!") + everyone("Chat has been cleared by [op]"), run("op: /clearchat"));
    assertEquals(NO_PERMS, run("guest: /clearchat"));
  }

  @Test
  public void chatutilsListsTheCommandsToTheSenderOnly() throws Exception{
    String list = run("guest: /chatutils");
    assertTrue(list.contains("[guest] " + ChatColor.GRAY + "MuteChat: mutechat, mc\n"));
    assertFalse(list.contains("[op]"));
  }

  @Test
  public void chatIsHeldBackWhileMuted() throws Exception{
    // Unmuted chat is broadcast as "<name> text" to both players.
    assertEquals("[op] <guest> hi\n[guest] <guest> hi\n", run("guest: hi"));
    run("op: /mutechat");
    // While muted, only the sender gets a notice and nothing is broadcast.
    assertEquals(told("guest", "Chat is muted!"), run("guest: hi"));
    run("op: /unmutechat");
    assertEquals("[op] <guest> hi\n[guest] <guest> hi\n", run("guest: hi"));
  }
}
