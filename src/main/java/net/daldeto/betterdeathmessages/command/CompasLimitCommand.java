/*
 * Registers a chat command named compaslimit that takes one seconds argument and hands it to
 * CompasLimitCmdProcedure. When the command source has no entity, a fake player made from the
 * server level stands in, so the procedure still gets an entity to store the value on.
 */
package net.daldeto.betterdeathmessages.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.daldeto.betterdeathmessages.procedures.CompasLimitCmdProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CompasLimitCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("compaslimit")
				.then(Commands.m_82129_("seconds", DoubleArgumentType.doubleArg(30)).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Object _ent = arguments.getSource().m_81373_();
					// The fake player is made only for a ServerLevel, so _ent can stay null
					// otherwise; the procedure returns early on null.
					if (_ent == null && world instanceof ServerLevel _servLevel)
						_ent = FakePlayerFactory.getMinecraft(_servLevel);
					CompasLimitCmdProcedure.execute(world, arguments, (Entity) _ent);
					// Returns 0 whatever the procedure did.
					return 0;
				})));
	}
}
