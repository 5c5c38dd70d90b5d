// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.commands.Commands;
import net.minecraftforge.eventbus.api.Event;

public record RegisterCommandsEvent(Commands.Node getDispatcher) implements Event {
}
