/*
 * Registers one creative tab under the fels_mgr namespace, whose contents are a fixed list of this
 * mod's items plus the reloading table's block item. It also adds the tracer block's item to the
 * vanilla building blocks tab. The class is annotated as a mod-bus subscriber, so NeoForge calls
 * its static handler when tab contents are built.
 */
package net.taltenix.felsmgr.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class FelsMgrModTabs {
	/**
	 * Entries here get the fels_mgr namespace, so the tab's id is fels_mgr:fels_tab. Nothing is
	 * registered until this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "fels_mgr");
	/**
	 * The tab title is a translation key, and the icon is the German bullet. Both suppliers run
	 * later, so the items they read must already be registered by then. Items appear in the tab in
	 * the order they are accepted below.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FELS_TAB = REGISTRY.register("fels_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.fels_mgr.fels_tab")).icon(() -> new ItemStack(FelsMgrModItems.GERMAN_BULLET.get())).displayItems((parameters, tabData) -> {
				tabData.accept(FelsMgrModItems.GERMAN_BELT.get());
				tabData.accept(FelsMgrModItems.GERMAN_BULLET.get());
				tabData.accept(FelsMgrModItems.RUSSIAN_BELT.get());
				tabData.accept(FelsMgrModItems.RUSSIAN_BULLET.get());
				tabData.accept(FelsMgrModItems.AUSTRIAN_BELT.get());
				tabData.accept(FelsMgrModItems.AUSTRIAN_BULLET.get());
				tabData.accept(FelsMgrModItems.STANDARD_LIGHT_BARREL.get());
				tabData.accept(FelsMgrModItems.STANDARD_MEDIUM_BARREL.get());
				tabData.accept(FelsMgrModItems.STANDARD_TRIPOD.get());
				tabData.accept(FelsMgrModItems.WHEELED_MOUNT.get());
				tabData.accept(FelsMgrModItems.WHEEL.get());
				tabData.accept(FelsMgrModItems.STANDARD_MAXIM.get());
				tabData.accept(FelsMgrModItems.STANDARD_SCHWARZLOSE.get());
				tabData.accept(FelsMgrModItems.GUN_INTERNAL_PARTS.get());
				tabData.accept(FelsMgrModItems.LIGHT_WATER_JACKET.get());
				tabData.accept(FelsMgrModItems.HEAVY_WATER_JACKET.get());
				tabData.accept(FelsMgrModItems.PM_1910_B.get());
				tabData.accept(FelsMgrModItems.MG_08_B.get());
				tabData.accept(FelsMgrModItems.MG_07_B.get());
				tabData.accept(FelsMgrModItems.WRENCH.get());
				// The reloading table is a block, so its item form is added through asItem.
				tabData.accept(FelsMgrModBlocks.RELOADING_TABLE.get().asItem());
				tabData.accept(FelsMgrModItems.SCREWDRIVER.get());
			}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are shared constants, so comparing them by reference is enough, and the tracer
		// is added to the building blocks tab only.
		if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			tabData.accept(FelsMgrModBlocks.TRACER.get().asItem());
		}
	}
}
