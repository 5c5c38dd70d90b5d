// Minecraft stand-in: each stack holds one item.
package net.minecraft.world.item;

public record ItemStack(Item m_41720_) {
	/**
	 * setCount does nothing here; Minecraft changes the stack size.
	 */
	public void m_41764_(int count) {
	}

	@Override
	public String toString() {
		return m_41720_.getClass().getSimpleName();
	}
}
