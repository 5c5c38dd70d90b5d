// Minecraft and Brigadier stand-in.
package net.minecraft.commands;

import java.util.*;
import java.util.function.ToIntFunction;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class Commands {
	public static Node m_82127_(String name) {
		return m_82129_(name, null);
	}

	public static Node m_82129_(String name, DoubleArgumentType type) {
		return new Node(name, type, new ArrayList<>(), null);
	}

	public record Node(String name, DoubleArgumentType type, List<Node> children, ToIntFunction<CommandContext<CommandSourceStack>> command) {
		public Node then(Node child) {
			children.add(child);
			return this;
		}

		public void register(Node child) {
			then(child);
		}

		public Node executes(ToIntFunction<CommandContext<CommandSourceStack>> command) {
			return new Node(name, type, children, command);
		}

		public int execute(String input, CommandSourceStack source) {
			CommandContext<CommandSourceStack> context = new CommandContext<>(source, new HashMap<>());
			Node node = this;
			for (String word : input.split(" ")) {
				// Unlike Brigadier, the first child that is either an argument or names the word
				// is taken, with no backtracking.
				node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst().orElse(m_82127_(""));
				if (node.type != null)
					context.arguments().put(node.name, node.type.parse(word));
			}
			if (node.command == null)
				throw new IllegalArgumentException("Unknown or incomplete command");
			return node.command.applyAsInt(context);
		}
	}
}
