/*
 * Returns 1 when the stack's "bullets" custom-data value is positive, otherwise 0. A stack without
 * that value also gives 0.
 */
package net.taltenix.felsmgr.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class RussianBeltStatusProcedure {
	public static double execute(ItemStack itemstack) {
		if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("bullets") > 0) {
			return 1;
		}
		return 0;
	}
}
