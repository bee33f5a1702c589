/*
 * A plain item that stacks to 64 and has common rarity.
 */
package net.taltenix.felsmgr.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BulletImgItem extends Item {
	public BulletImgItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
