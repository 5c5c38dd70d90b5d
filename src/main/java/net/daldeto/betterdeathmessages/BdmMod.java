/*
 * Mod entry point whose constructor attaches the item register to the mod event bus, so items are
 * added once that bus fires registration.
 */
package net.daldeto.betterdeathmessages;

import net.daldeto.betterdeathmessages.init.BdmModItems;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BdmMod.MODID)
public class BdmMod {
	public static final String MODID = "bdm";

	public BdmMod() {
		BdmModItems.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
