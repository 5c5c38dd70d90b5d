/*
 * Consumes one magic compass from a player, moves the entity to the death coordinates stored in
 * its player-variables capability, then sets no_compass_timer to 600. When the capability is
 * missing, each lookup falls back to a new PlayerVariables, so the target comes from that object's
 * default fields. Both use paths of MagicCompassItem call this.
 */
package net.daldeto.betterdeathmessages.procedures;

import net.daldeto.betterdeathmessages.init.BdmModItems;
import net.daldeto.betterdeathmessages.network.BdmModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MagicCompassOnUseEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-player entities skip the removal but are still moved below, and a player is moved
		// even when no compass matched.
		if (entity instanceof Player _player) {
			// The stack serves only for matching: the predicate compares m_41720_() of this stack
			// and each inventory stack by reference.
			ItemStack _stktoremove = new ItemStack(BdmModItems.MAGIC_COMPASS.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
					_player.f_36095_.m_39730_());
		}
		// The capability is looked up again for each coordinate; all three reads hit the same
		// capability or the same default fallback.
		entity.m_6021_(
				(entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BdmModVariables.PlayerVariables())).last_death_x,
				(entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BdmModVariables.PlayerVariables())).last_death_y,
				(entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BdmModVariables.PlayerVariables())).last_death_z);
		// Server players also get the coordinates sent through f_8906_, together with the entity's
		// own m_146908_() and m_146909_() values.
		if (entity instanceof ServerPlayer _player)
			_player.f_8906_.m_9774_(
					(entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BdmModVariables.PlayerVariables())).last_death_x,
					(entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BdmModVariables.PlayerVariables())).last_death_y,
					(entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BdmModVariables.PlayerVariables())).last_death_z,
					entity.m_146908_(), entity.m_146909_());
		entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// 600 is written after the move on every call; nothing in this procedure reads it.
			capability.no_compass_timer = 600;
			capability.syncPlayerVariables(entity);
		});
	}
}
