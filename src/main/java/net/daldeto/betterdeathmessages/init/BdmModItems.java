/*
 * Holds the deferred item register for this mod's namespace and declares its one item,
 * magic_compass, built from MagicCompassItem. The death, respawn and compass-use procedures call
 * MAGIC_COMPASS.get() each time they build a compass stack.
 */
package net.daldeto.betterdeathmessages.init;

import net.daldeto.betterdeathmessages.BdmMod;
import net.daldeto.betterdeathmessages.item.MagicCompassItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BdmModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			BdmMod.MODID);
	public static final RegistryObject<Item> MAGIC_COMPASS = REGISTRY.register("magic_compass",
			() -> new MagicCompassItem());

}
