/*
 * On each player respawn, tells the player the recorded death coordinates and gives back one magic
 * compass if one was held at death and none is in the inventory now. The coordinates and the
 * had_mcompass flag are the values DeathDaemonProcedure saved; a missing capability falls back to
 * a new PlayerVariables.
 */
package net.daldeto.betterdeathmessages.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.daldeto.betterdeathmessages.init.BdmModItems;
import net.daldeto.betterdeathmessages.network.BdmModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class RespawnDaemonProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// event.getEntity() is passed without a null check; execute returns early on null.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the event is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each coordinate is formatted with DecimalFormat("##"), which keeps no fraction digits
		// and rounds half-even, e.g. 12.5 becomes 12 and -63.7 becomes -64. The message check does
		// not guard the compass return below.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_(Component.m_237115_("chat.you_died_at").getString() + new DecimalFormat("##")
							.format((entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BdmModVariables.PlayerVariables())).last_death_x)
							+ " "
							+ new DecimalFormat("##")
									.format((entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new BdmModVariables.PlayerVariables())).last_death_y)
							+ " "
							+ new DecimalFormat("##")
									.format((entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new BdmModVariables.PlayerVariables())).last_death_z)
							+ " " + Component.m_237115_("chat.xyz").getString()),
					false);
		// Give the compass back if the player had one at death but no longer has it
		if ((entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BdmModVariables.PlayerVariables())).had_mcompass
				&& (new Object() {
					// Anonymous helper that tests the inventory against a fresh compass stack;
					// non-players give false, but the give step is itself limited to players.
					public boolean check(Entity entity) {
						if (entity instanceof Player _player) {
							return _player.m_150109_().m_36063_(new ItemStack(BdmModItems.MAGIC_COMPASS.get()));
						}
						return false;
					}
				}.check(entity) == false)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BdmModItems.MAGIC_COMPASS.get());
				// The count is set to 1, the same count a new single-item stack already has.
				_setstack.m_41764_(1);
				// giveItemToPlayer puts the stack into the inventory and drops whatever does not
				// fit near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
