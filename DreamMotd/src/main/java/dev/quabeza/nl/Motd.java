/*
 * Replaces the server-list status response with text built from config templates. On join, a
 * player's name is stored under their IP address. On each ping, that name is looked up, or a
 * configured guest name is used, and placed into two MOTD lines and a hover list with online, max
 * and total player counts. onEnable saves default config, registers the join listener, then
 * registers an asynchronous ProtocolLib handler that calls handlePing before copying the rebuilt
 * hover list into the ping. A reload/about command is accepted from players and command blocks
 * holding the permission.
 */
package dev.quabeza.nl;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ListenerOptions;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedGameProfile;
import com.comphenix.protocol.wrappers.WrappedServerPing;
import com.google.common.collect.Maps;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.BlockCommandSender;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Motd extends JavaPlugin implements Listener {
	FileConfiguration config;
	File configfile;
	public static Motd pl;
	
	/**
	 * Shared between pings: cleared and refilled by SetupPCM on every ping, then read by the
	 * packet handler right after.
	 */
	public List<WrappedGameProfile> playercountmessage = new ArrayList<WrappedGameProfile>();
	/**
	 * Players joining from the same address overwrite each other, so the last joiner's name is the
	 * one shown.
	 */
	private ConcurrentMap<InetAddress, String> playerData = Maps.newConcurrentMap();
	
	// VERSION
	public String Version = getDescription().getVersion() + " ";
	
	public void onEnable() {
		pl = this;
		this.config = getConfig();
		this.config.options().copyDefaults(true);
		
		saveConfig();
		this.configfile = new File(getDataFolder(), "config.yml");
		

		getLogger().info("DreamMotd " + Version + "is now enabled");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		SetupMotd();
		
	
	}
	
	public void onDisable() {
		getLogger().info("DreamMotd" + Version + "is now disabled");

	}
	public void SetupPCM(String variable) {

		String online = "" + Bukkit.getOnlinePlayers().size();
		String max = "" + Bukkit.getMaxPlayers();
		String totalp = "" + Bukkit.getOfflinePlayers().length;
		
		playercountmessage.clear();
		for (String line : getConfig().getStringList("PlayerCountMessage")) {
			// With use-PlayerCountMessage false nothing is added, so the list stays empty after
			// the clear above.
			if (!getConfig().getBoolean("use-PlayerCountMessage")) continue;
			// Each template line becomes a profile with id "1" whose name carries the hover text;
			// for example "&aHi %player%" with name Steve becomes "§aHi Steve".
			playercountmessage.add(new WrappedGameProfile("1", ChatColor.translateAlternateColorCodes('&', line).replace("%player%", variable).replace("%onlineplayers%", online).replace("%maxplayers%", max).replace("%totalplayers%", totalp)));
		}
	}
	public void SetupMotd() {
		// Runs on four worker threads started by start(4) below.
		ProtocolLibrary.getProtocolManager().getAsynchronousManager().registerAsyncHandler(new PacketAdapter(this, ListenerPriority.NORMAL, Arrays.asList(PacketType.Status.Server.OUT_SERVER_INFO), ListenerOptions.ASYNC)
				 {
					@Override
					public synchronized void onPacketSending(PacketEvent event) {
						// Must run before the next line, since handlePing rebuilds
						// playercountmessage, which is then copied into the ping.
						Motd.this.handlePing(event, event.getPacket().getServerPings().read(0));
						event.getPacket().getServerPings().read(0).setPlayers(Motd.this.playercountmessage);
					}
				}
				).start(4);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		this.playerData.put(this.getKey(player), player.getName());
	}
	private InetAddress getKey(Player player) {
		return player.getAddress().getAddress();
	}
	private void handlePing(PacketEvent event, WrappedServerPing ping) {
		Player player = event.getPlayer();
		// The lookup uses the pinging client's address, so a client is named only if someone
		// joined from that address earlier.
		String name = this.playerData.get(this.getKey(player));
		if (name == null) {
			String guest = getConfig().getString("PlayerNotFoundName");
			SetupPCM(guest);
			String online = "" + Bukkit.getOnlinePlayers().size();
			String max = "" + Bukkit.getMaxPlayers();
			String totalp = "" + Bukkit.getOfflinePlayers().length;
			// Placeholders are replaced before & codes are translated, so & codes inside
			// substituted values are coloured too; the '\n' splits the MOTD into its two lines.
			ping.setMotD(ChatColor.translateAlternateColorCodes('&', getConfig().getString("MOTDLine1").replace("%player%", guest).replace("%onlineplayers%", online).replace("%maxplayers%", max).replace("%totalplayers%", totalp) + '\n' + ChatColor.translateAlternateColorCodes('&', getConfig().getString("MOTDLine2").replace("%player%", guest).replace("%onlineplayers%", online).replace("%maxplayers%", max).replace("%totalplayers%", totalp))));
		} else {
SetupPCM(name);
			
			String online = "" + Bukkit.getOnlinePlayers().size();
			String max = "" + Bukkit.getMaxPlayers();
			String totalp = "" + Bukkit.getOfflinePlayers().length;
			ping.setMotD(ChatColor.translateAlternateColorCodes('&', getConfig().getString("MOTDLine1").replace("%player%", name).replace("%onlineplayers%", online).replace("%maxplayers%", max).replace("%totalplayers%", totalp) + '\n' + ChatColor.translateAlternateColorCodes('&', getConfig().getString("MOTDLine2").replace("%player%", name).replace("%onlineplayers%", online).replace("%maxplayers%", max).replace("%totalplayers%", totalp))));
		}
	}
	
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
				// The permission is checked first, so a console sender holding it passes here but
				// then fails the sender-type test and gets no reply.
				if (sender.hasPermission("simplemotd.reload")) {
					if (sender instanceof Player || sender instanceof BlockCommandSender) {
				   if (label.equalsIgnoreCase("dreammotd")) {
					if (args.length >= 1) {
				        
						if(args[0].equalsIgnoreCase("reload")) {
							
							// Later pings read the reloaded values because handlePing and SetupPCM
							// call getConfig each time.
							reloadConfig();
							
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cMaintenance on!"));
							
						} else if(args[0].equalsIgnoreCase("about")) {
					        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6DreamMotd" + Version));

						}
					} else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUsage: /dreammotd reload/about"));

					}
				  }
				}
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cNo permissions!"));

			}
				// Returning true in every case means Bukkit never prints the command's usage text.
				return true;
			}
}
