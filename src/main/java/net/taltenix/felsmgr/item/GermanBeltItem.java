/*
 * Belt item that stacks to one and shows the text from GermanBeltCountProcedure for the hovered
 * stack as a tooltip line.
 */
package net.taltenix.felsmgr.item;

import java.util.List;

import net.taltenix.felsmgr.procedures.GermanBeltCountProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;

public class GermanBeltItem extends Item {
	public GermanBeltItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// The default tooltip lines come first, and the count line is appended after them.
		list.add(Component.literal(GermanBeltCountProcedure.execute(itemstack)));
	}
}
