/*
 * Builds a tooltip-style label from the stack's "bullets" custom-data value, using at most two
 * decimals: 50 gives "50" and 12.5 gives "12.5".
 */
package net.taltenix.felsmgr.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class AustrianBeltCountProcedure {
	public static String execute(ItemStack itemstack) {
		return "8×50mmR Mannlicher = " + new DecimalFormat("##.##").format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("bullets"));
	}
}
