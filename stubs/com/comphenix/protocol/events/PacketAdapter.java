// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class PacketAdapter {
	/**
	 * Every argument is ignored, so no packet type filter applies.
	 */
	public PacketAdapter(JavaPlugin plugin, ListenerPriority priority, List<PacketType> types, ListenerOptions... options) {
	}
	
	public abstract void onPacketSending(PacketEvent event);
}
