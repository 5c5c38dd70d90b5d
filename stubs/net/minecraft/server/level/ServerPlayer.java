// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final Connection f_8906_ = new Connection();

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public class Connection {
		public void m_9774_(double x, double y, double z, float yRot, float xRot) {
			m_6021_(x, y, z);
			// Also prints the teleport, which the game does not.
			System.out.println("to " + m_5446_().getString() + ": teleport to " + x + " " + y + " " + z);
		}
	}
}
