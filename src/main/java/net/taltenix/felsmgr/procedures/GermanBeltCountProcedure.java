/*
 * Builds a label from the stack's "bullets" custom-data value, using at most two decimals: 250
 * gives "250" and 12.5 gives "12.5".
 */
package net.taltenix.felsmgr.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class GermanBeltCountProcedure {
	public static String execute(ItemStack itemstack) {
		return "7,92 x 57 Mauser = " + new DecimalFormat("##.##").format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("bullets"));
	}
}
