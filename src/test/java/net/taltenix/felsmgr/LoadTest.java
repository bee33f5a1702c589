/*
 * Checks the mod's registration. It counts the fels_mgr entries in each registry and checks that
 * lookups by id for the menu, the reloading table and the MG 08 seat return the registered
 * objects. It also requires an exact, ordered list of items in the mod's creative tab and requires
 * the tracer to appear in the building blocks tab.
 */
package net.taltenix.felsmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.taltenix.felsmgr.init.FelsMgrModBlocks;
import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.init.FelsMgrModMenus;
import net.taltenix.felsmgr.init.FelsMgrModTabs;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class LoadTest extends WorldTest {
	@Test
	void registersEveryEntryAndFillsTheTabs() {
		// Exact counts: adding or removing any entry in the namespace changes these numbers.
		assertEquals(25, registered(BuiltInRegistries.ITEM));
		assertEquals(2, registered(BuiltInRegistries.BLOCK));
		assertEquals(8, registered(BuiltInRegistries.ENTITY_TYPE));
		assertEquals(11, registered(BuiltInRegistries.SOUND_EVENT));
		assertEquals(2, registered(BuiltInRegistries.PARTICLE_TYPE));
		assertSame(FelsMgrModMenus.BELT_BUILDER_GUI.get(), BuiltInRegistries.MENU.get(FelsMgrModMenus.BELT_BUILDER_GUI.getId()));
		assertSame(FelsMgrModBlocks.RELOADING_TABLE.get(), BuiltInRegistries.BLOCK.get(ResourceLocation.parse("fels_mgr:reloading_table")));
		assertSame(FelsMgrModEntities.MG_08_SEAT.get(), BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("fels_mgr:mg_08_seat")));
		// 22 of the 25 items, in display order; the list comparison is order-sensitive, so
		// reordering the tab breaks it.
		List<Item> expected = List.of(FelsMgrModItems.GERMAN_BELT.get(), FelsMgrModItems.GERMAN_BULLET.get(), FelsMgrModItems.RUSSIAN_BELT.get(), FelsMgrModItems.RUSSIAN_BULLET.get(),
				FelsMgrModItems.AUSTRIAN_BELT.get(), FelsMgrModItems.AUSTRIAN_BULLET.get(), FelsMgrModItems.STANDARD_LIGHT_BARREL.get(), FelsMgrModItems.STANDARD_MEDIUM_BARREL.get(),
				FelsMgrModItems.STANDARD_TRIPOD.get(), FelsMgrModItems.WHEELED_MOUNT.get(), FelsMgrModItems.WHEEL.get(), FelsMgrModItems.STANDARD_MAXIM.get(), FelsMgrModItems.STANDARD_SCHWARZLOSE.get(),
				FelsMgrModItems.GUN_INTERNAL_PARTS.get(), FelsMgrModItems.LIGHT_WATER_JACKET.get(), FelsMgrModItems.HEAVY_WATER_JACKET.get(), FelsMgrModItems.PM_1910_B.get(), FelsMgrModItems.MG_08_B.get(),
				FelsMgrModItems.MG_07_B.get(), FelsMgrModItems.WRENCH.get(), FelsMgrModItems.RELOADING_TABLE.get(), FelsMgrModItems.SCREWDRIVER.get());
		assertEquals(expected, FelsMgrModTabs.FELS_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
		// The tracer is found in the vanilla building blocks tab.
		assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.BUILDING_BLOCKS.location()).getDisplayItems().stream().anyMatch(stack -> stack.getItem() == FelsMgrModItems.TRACER.get()));
	}

	static long registered(Registry<?> registry) {
		// Counts only ids in the fels_mgr namespace that resolve to a non-null entry.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("fels_mgr") && registry.get(id) != null).count();
	}
}
