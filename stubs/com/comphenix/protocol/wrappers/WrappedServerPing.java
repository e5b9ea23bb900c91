// Stand-in for ProtocolLib.
package com.comphenix.protocol.wrappers;

import java.util.List;

/**
 * Keeps only MOTD and players; ProtocolLib's ping also holds counts, version and favicon.
 */
public class WrappedServerPing {
	private String motd = "A Minecraft Server";
	private List<WrappedGameProfile> players = List.of();
	
	public void setMotD(String motd) {
		this.motd = motd;
	}
	
	public void setPlayers(List<WrappedGameProfile> players) {
		this.players = players;
	}
	
	public String toString() {
		String text = motd;
		for (WrappedGameProfile player : players) {
			text += "\n  " + player.name();
		}
		return text;
	}
}
