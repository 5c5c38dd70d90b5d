/*
 * Stores six per-player values as a capability attached to every Player entity, and carries them
 * over to the new player object on a PlayerEvent.Clone. clonePlayer first revives the old player's
 * capabilities, because otherwise its lookup would come back empty and the values could not be
 * read. It then copies each field into the new player's instance. The provider answers only for
 * PLAYER_VARIABLES_CAPABILITY, which lets other providers on the same entity answer other lookups.
 */
package net.daldeto.betterdeathmessages.network;

import net.daldeto.betterdeathmessages.BdmMod;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BdmModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager
			.get(new CapabilityToken<PlayerVariables>() {
			});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Entities that are not players get nothing attached, so a lookup on them returns empty.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(BdmMod.MODID, "player_variables"), new PlayerVariables());
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		event.getOriginal().reviveCaps();
		// If the capability is still missing, orElse yields a fresh instance, and the new player
		// then gets zeros and false.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables());
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables());
		// A field added to PlayerVariables must also be copied here, or it falls back to its
		// default after respawn.
		clone.last_death_x = original.last_death_x;
		clone.last_death_y = original.last_death_y;
		clone.last_death_z = original.last_death_z;
		clone.had_mcompass = original.had_mcompass;
		clone.compas_limit = original.compas_limit;
		clone.no_compass_timer = original.no_compass_timer;
	}

	public static class PlayerVariables implements ICapabilityProvider {
		public double last_death_x;
		public double last_death_y;
		public double last_death_z;
		public boolean had_mcompass;
		public double compas_limit;
		public double no_compass_timer;

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> this).cast() : LazyOptional.empty();
		}

		public void syncPlayerVariables(Entity entity) {
			// The variables are kept on the server only.
		}
	}
}
