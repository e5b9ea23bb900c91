// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.wrappers.WrappedServerPing;
import org.bukkit.entity.Player;

public record PacketEvent(WrappedServerPing ping, Player player) {
	public PacketEvent getPacket() {
		return this;
	}
	
	public PacketEvent getServerPings() {
		return this;
	}
	
	/**
	 * The index is ignored; the single ping is always returned.
	 */
	public WrappedServerPing read(int index) {
		return ping;
	}
	
	public Player getPlayer() {
		return player;
	}
}
