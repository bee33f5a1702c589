/*
 * Plain bullet item with no behavior of its own, stacking to 64.
 */
package net.taltenix.felsmgr.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RussianBulletItem extends Item {
	public RussianBulletItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
