/*
 * Stores the compass limit for the calling entity and announces it to the server's players.
 */
package net.daldeto.betterdeathmessages.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.daldeto.betterdeathmessages.network.BdmModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CompasLimitCmdProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Entities without the player-variables capability are skipped here, but the message below
		// is still sent.
		entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Seconds are multiplied by 20 to store ticks, e.g. 45 seconds becomes 900.0; the new
			// value is then synced.
			capability.compas_limit = DoubleArgumentType.getDouble(arguments, "seconds") * 20;
			capability.syncPlayerVariables(entity);
		});
		// The message joins the entity's name, two translated keys and the raw double as typed,
		// e.g. 45.0.
		if (!world.m_5776_() && world.m_7654_() != null)
			world.m_7654_().m_6846_()
					.m_240416_(Component.m_237113_(entity.m_5446_().getString() + ": "
							+ Component.m_237115_("chat.cooldown.set.").getString()
							+ DoubleArgumentType.getDouble(arguments, "seconds")
							+ Component.m_237115_("chat.seconds").getString()), false);
	}
}
