// Stand-in for ProtocolLib.
package com.comphenix.protocol.async;

import com.comphenix.protocol.events.PacketAdapter;
import java.util.List;

public record AsyncListenerHandler(PacketAdapter adapter, List<PacketAdapter> started) {
	/**
	 * The worker count is ignored and no threads start, unlike ProtocolLib.
	 */
	public void start(int count) {
		started.add(adapter);
	}
}
