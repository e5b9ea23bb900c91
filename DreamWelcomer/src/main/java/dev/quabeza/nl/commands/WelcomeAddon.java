/*
 * Handles /dreamwelcomer. With "set" and the permission, it joins the remaining arguments into one
 * message, turns & colour codes into § codes, and stores it under WelcomeMessage in the plugin
 * config, which the join listener reads. Any other first argument, or none, prints the version and
 * usage lines.
 */
package dev.quabeza.nl.commands;

import dev.quabeza.nl.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WelcomeAddon implements CommandExecutor {
	
	private Main main;
	
	public WelcomeAddon(Main plugin) {
		this.main = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		if(cmd.getName().equalsIgnoreCase("dreamwelcomer")) {
			if(args.length >= 1) {
				if(args[0].equalsIgnoreCase("set")) {
					if(!sender.hasPermission("dreamwelcomer.set")) {
						sender.sendMessage("§cYou are not permitted to do this!");
					} else {
							// Join all arguments after "set" into the message
							String welcome = "";
							// Each word gets a trailing space, so "set Hi there" stores "Hi there
							// " with a space at the end. Plain "set" stores an empty string.
							for(int i = 1; i < args.length; ++i) {
								welcome += args[i] + " ";
							}
							welcome = welcome.replaceAll("&", "§");
							main.getConfig().set("WelcomeMessage", welcome);
							main.saveConfig();
							sender.sendMessage("§e§lDreamWelcomer §7- §aWelkom bericht is veranderd!");
							return true;
					}
				} else {
					sender.sendMessage("§e§lDreamWelcomer §31.0.1");
					sender.sendMessage("§7Addon: WelcomeAddon.java");
					sender.sendMessage("§7");
					sender.sendMessage("§a/dreamwelcomer set - zet eem welkomsbericht!");
				}
				
				
			} else {
				sender.sendMessage("§e§lDreamWelcomer §31.0.1");
				sender.sendMessage("§7Addon: WelcomeAddon.java");
				sender.sendMessage("§7");
				sender.sendMessage("§a/dreamwelcomer set - zet eem welkomsbericht!");
			}
		}
		// True on every path, so Bukkit never prints the command's usage text itself.
		return true;
	}
}
