// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import org.bukkit.command.CommandSender;

public record Player(String name, InetSocketAddress address, boolean op) implements CommandSender {
	public String getName() {
		return name;
	}
	
	public InetSocketAddress getAddress() {
		return address;
	}
	
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	
	/**
	 * Any node is granted exactly when op, ignoring Bukkit's permission system.
	 */
	public boolean hasPermission(String name) {
		return op;
	}
}
