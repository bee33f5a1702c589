/*
 * Placement item for the MG07: using it on a block spawns the MG07 body and its seat through the
 * shared PM1910BItem.placeGun helper.
 */
package net.taltenix.felsmgr.item;

import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class MG07BItem extends Item {
	public MG07BItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return PM1910BItem.placeGun(context, FelsMgrModEntities.MG_07.get(), FelsMgrModEntities.MG_07_SEAT.get());
	}
}
