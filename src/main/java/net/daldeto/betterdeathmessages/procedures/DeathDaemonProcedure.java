/*
 * Records where a player died and whether a magic compass was in their inventory, listening to
 * every living-entity death and ignoring non-players. The coordinates are read later by the
 * compass teleport and the respawn message, and had_mcompass decides whether the respawn handler
 * gives a compass back. Each field is written in its own capability lookup and synced right after.
 */
package net.daldeto.betterdeathmessages.procedures;

import javax.annotation.Nullable;

import net.daldeto.betterdeathmessages.init.BdmModItems;
import net.daldeto.betterdeathmessages.network.BdmModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeathDaemonProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards against a null event or entity before delegating.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Entry point for callers without an event; the private method never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// Because each write is followed by a sync, one player death sends four syncs: three
			// coordinates and the compass flag.
			entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.last_death_x = entity.m_20185_();
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.last_death_y = entity.m_20186_();
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.last_death_z = entity.m_20189_();
				capability.syncPlayerVariables(entity);
			});
			// The inner instanceof repeats the outer check only to bind _playerHasItem; the
			// inventory is tested against a fresh single compass stack.
			if ((entity instanceof Player _playerHasItem
					&& _playerHasItem.m_150109_().m_36063_(new ItemStack(BdmModItems.MAGIC_COMPASS.get())))) {
				entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.had_mcompass = true;
					capability.syncPlayerVariables(entity);
				});
			} else {
				// The flag is reset to false explicitly so a compass held at an earlier death does
				// not carry over to this one.
				entity.getCapability(BdmModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.had_mcompass = false;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
