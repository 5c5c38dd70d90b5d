// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final InventoryMenu f_36095_ = new InventoryMenu(new ArrayList<>());
	private final Inventory inventory = new Inventory();

	public Player(Level level, String name) {
		super(level, name);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_5661_(Component message, boolean actionBar) {
		System.out.println("to " + m_5446_().getString() + ": " + message.getString());
	}

	/**
	 * A plain list rather than Minecraft's fixed slots, so removing a stack shifts the later ones
	 * down.
	 */
	public static class Inventory extends ArrayList<ItemStack> {
		public boolean m_36063_(ItemStack stack) {
			return stream().anyMatch(item -> item.m_41720_() == stack.m_41720_());
		}

		public int m_36022_(Predicate<ItemStack> filter, int max, List<ItemStack> craftSlots) {
			int removed = 0;
			for (List<ItemStack> stacks : List.of(this, craftSlots))
				for (Iterator<ItemStack> stack = stacks.iterator(); removed < max && stack.hasNext();)
					if (filter.test(stack.next())) {
						stack.remove();
						removed++;
					}
			return removed;
		}
	}

	public record InventoryMenu(List<ItemStack> m_39730_) {
	}
}
