// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public record ServerLevel(MinecraftServer m_7654_) implements Level {
	public boolean m_5776_() {
		return false;
	}
}
