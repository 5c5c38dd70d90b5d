/*
 * Defines the magic compass item. Using it in the air or on a block runs
 * MagicCompassOnUseEndProcedure, which sends the user back to the death point stored in its
 * capability. The item also adds two fixed tooltip lines and overrides the use animation and a
 * per-stack value.
 */
package net.daldeto.betterdeathmessages.item;

import java.util.List;

import net.daldeto.betterdeathmessages.procedures.MagicCompassOnUseEndProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class MagicCompassItem extends Item {
	public MagicCompassItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BLOCK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Returns 30 for every stack, whatever its contents.
		return 30;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The parent's tooltip lines are added first, so the two literal lines always appear after
		// them.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("Can help you with getting back to the death point REALLY fast"));
		list.add(Component.m_237113_(
				"Btw, don't craft more than 1 because if you don't have keepInventory it's just a waste"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent result is computed first and returned unchanged; the procedure runs whatever
		// that result is, and world is not checked, so it runs on whichever side calls this.
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		MagicCompassOnUseEndProcedure.execute(entity);
		return retval;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The parent result is discarded and SUCCESS is always returned, so using the compass on a
		// block always counts as handled.
		super.m_6225_(context);
		MagicCompassOnUseEndProcedure.execute(context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
