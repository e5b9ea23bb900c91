// Stand-in for ProtocolLib.
package com.comphenix.protocol;

import com.comphenix.protocol.async.AsyncListenerHandler;
import com.comphenix.protocol.events.*;
import com.comphenix.protocol.wrappers.WrappedServerPing;
import java.util.*;
import org.bukkit.entity.Player;

public class ProtocolLibrary {
	private static final ProtocolLibrary manager = new ProtocolLibrary();
	private final List<PacketAdapter> started = new ArrayList<>();
	
	public static ProtocolLibrary getProtocolManager() {
		return manager;
	}
	
	public ProtocolLibrary getAsynchronousManager() {
		return this;
	}
	
	public AsyncListenerHandler registerAsyncHandler(PacketAdapter adapter) {
		return new AsyncListenerHandler(adapter, started);
	}
	
	/**
	 * ProtocolLib has no such method; every started adapter edits one fresh ping, in start order.
	 */
	public WrappedServerPing ping(Player player) {
		PacketEvent event = new PacketEvent(new WrappedServerPing(), player);
		started.forEach(adapter -> adapter.onPacketSending(event));
		return event.ping();
	}
}
