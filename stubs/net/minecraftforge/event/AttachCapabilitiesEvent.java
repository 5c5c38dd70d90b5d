// Forge stand-in.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public record AttachCapabilitiesEvent<T>(T getObject, List<ICapabilityProvider> capabilities) implements Event {
	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		// Ignores the key, while Forge rejects duplicate keys.
		capabilities.add(provider);
	}
}
