/*
 * A plain item that stacks to 64 and has common rarity.
 */
package net.taltenix.felsmgr.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class StandardSchwarzloseItem extends Item {
	public StandardSchwarzloseItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
