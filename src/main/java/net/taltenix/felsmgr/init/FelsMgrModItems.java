/*
 * Registers every mod item in a deferred item register under "fels_mgr" and, on the client only,
 * sets up how some of them are drawn. Most entries are built from their item class constructors.
 * The tracer and reloading-table items wrap blocks from FelsMgrModBlocks and take their registry
 * names from those blocks' ids. The nested client handler gives each of the three belt items a
 * numeric model property, computed by a status procedure from the stack. It also attaches custom
 * renderers to the two block items and to the wrench and screwdriver, and the shared helper builds
 * each renderer lazily on first use.
 */
package net.taltenix.felsmgr.init;

import java.util.function.Supplier;

import net.taltenix.felsmgr.block.display.ReloadingTableDisplayItem;
import net.taltenix.felsmgr.block.display.TracerDisplayItem;
import net.taltenix.felsmgr.block.renderer.ReloadingTableDisplayItemRenderer;
import net.taltenix.felsmgr.block.renderer.TracerDisplayItemRenderer;
import net.taltenix.felsmgr.item.AustrianBeltItem;
import net.taltenix.felsmgr.item.AustrianBulletItem;
import net.taltenix.felsmgr.item.BulletImgItem;
import net.taltenix.felsmgr.item.DebugBuilderItem;
import net.taltenix.felsmgr.item.GermanBeltItem;
import net.taltenix.felsmgr.item.GermanBulletItem;
import net.taltenix.felsmgr.item.GunInternalPartsItem;
import net.taltenix.felsmgr.item.HeavyWaterJacketItem;
import net.taltenix.felsmgr.item.LightWaterJacketItem;
import net.taltenix.felsmgr.item.MG07BItem;
import net.taltenix.felsmgr.item.MG08BItem;
import net.taltenix.felsmgr.item.PM1910BItem;
import net.taltenix.felsmgr.item.RussianBeltItem;
import net.taltenix.felsmgr.item.RussianBulletItem;
import net.taltenix.felsmgr.item.ScrewdriverItem;
import net.taltenix.felsmgr.item.StandardLightBarrelItem;
import net.taltenix.felsmgr.item.StandardMaximItem;
import net.taltenix.felsmgr.item.StandardMediumBarrelItem;
import net.taltenix.felsmgr.item.StandardSchwarzloseItem;
import net.taltenix.felsmgr.item.StandardTripodItem;
import net.taltenix.felsmgr.item.WheelItem;
import net.taltenix.felsmgr.item.WheeledMountItem;
import net.taltenix.felsmgr.item.WrenchItem;
import net.taltenix.felsmgr.item.model.ScrewdriverItemModel;
import net.taltenix.felsmgr.item.model.WrenchItemModel;
import net.taltenix.felsmgr.procedures.AustrianBeltStatusProcedure;
import net.taltenix.felsmgr.procedures.GermanBeltStatusProcedure;
import net.taltenix.felsmgr.procedures.RussianBeltStatusProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import software.bernie.geckolib.renderer.GeoItemRenderer;

//Registry for items

public class FelsMgrModItems {
	/**
	 * Each DeferredItem below resolves to a real item only after this register has been attached
	 * to the mod event bus and registration has run.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("fels_mgr");
	public static final DeferredItem<Item> DEBUG_BUILDER = REGISTRY.register("debug_builder", DebugBuilderItem::new);
	public static final DeferredItem<Item> BULLET_IMG = REGISTRY.register("bullet_img", BulletImgItem::new);
	/**
	 * The name comes from the block's deferred id, so the item shares the block's path; the block
	 * itself is resolved only inside the supplier, when the item is constructed after blocks are
	 * registered.
	 */
	public static final DeferredItem<Item> TRACER = REGISTRY.register(FelsMgrModBlocks.TRACER.getId().getPath(), () -> new TracerDisplayItem(FelsMgrModBlocks.TRACER.get(), new Item.Properties()));
	public static final DeferredItem<Item> GERMAN_BELT = REGISTRY.register("german_belt", GermanBeltItem::new);
	public static final DeferredItem<Item> GERMAN_BULLET = REGISTRY.register("german_bullet", GermanBulletItem::new);
	public static final DeferredItem<Item> RUSSIAN_BELT = REGISTRY.register("russian_belt", RussianBeltItem::new);
	public static final DeferredItem<Item> RUSSIAN_BULLET = REGISTRY.register("russian_bullet", RussianBulletItem::new);
	public static final DeferredItem<Item> AUSTRIAN_BELT = REGISTRY.register("austrian_belt", AustrianBeltItem::new);
	public static final DeferredItem<Item> AUSTRIAN_BULLET = REGISTRY.register("austrian_bullet", AustrianBulletItem::new);
	public static final DeferredItem<Item> STANDARD_LIGHT_BARREL = REGISTRY.register("standard_light_barrel", StandardLightBarrelItem::new);
	public static final DeferredItem<Item> STANDARD_MEDIUM_BARREL = REGISTRY.register("standard_medium_barrel", StandardMediumBarrelItem::new);
	public static final DeferredItem<Item> STANDARD_TRIPOD = REGISTRY.register("standard_tripod", StandardTripodItem::new);
	public static final DeferredItem<Item> WHEELED_MOUNT = REGISTRY.register("wheeled_mount", WheeledMountItem::new);
	public static final DeferredItem<Item> WHEEL = REGISTRY.register("wheel", WheelItem::new);
	public static final DeferredItem<Item> STANDARD_MAXIM = REGISTRY.register("standard_maxim", StandardMaximItem::new);
	public static final DeferredItem<Item> STANDARD_SCHWARZLOSE = REGISTRY.register("standard_schwarzlose", StandardSchwarzloseItem::new);
	public static final DeferredItem<Item> GUN_INTERNAL_PARTS = REGISTRY.register("gun_internal_parts", GunInternalPartsItem::new);
	public static final DeferredItem<Item> LIGHT_WATER_JACKET = REGISTRY.register("light_water_jacket", LightWaterJacketItem::new);
	public static final DeferredItem<Item> HEAVY_WATER_JACKET = REGISTRY.register("heavy_water_jacket", HeavyWaterJacketItem::new);
	public static final DeferredItem<Item> PM_1910_B = REGISTRY.register("pm_1910_b", PM1910BItem::new);
	public static final DeferredItem<Item> MG_08_B = REGISTRY.register("mg_08_b", MG08BItem::new);
	public static final DeferredItem<Item> MG_07_B = REGISTRY.register("mg_07_b", MG07BItem::new);
	public static final DeferredItem<Item> WRENCH = REGISTRY.register("wrench", WrenchItem::new);
	/**
	 * Follows the same pattern as TRACER: a display item for the reloading_table block, named
	 * after it.
	 */
	public static final DeferredItem<Item> RELOADING_TABLE = REGISTRY.register(FelsMgrModBlocks.RELOADING_TABLE.getId().getPath(), () -> new ReloadingTableDisplayItem(FelsMgrModBlocks.RELOADING_TABLE.get(), new Item.Properties()));
	public static final DeferredItem<Item> SCREWDRIVER = REGISTRY.register("screwdriver", ScrewdriverItem::new);

	//Event bus for loading client-side functions

	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		/**
		 * ItemProperties is a client-only class, which is why this method also carries the
		 * client-only marker on top of the handler's client dist.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// enqueueWork moves the property registration onto the main thread, because setup
			// events can run in parallel with other mods and ItemProperties registration is not
			// thread-safe.
			event.enqueueWork(() -> {
				// Item model overrides can compare against the property fels_mgr:german_belt_a to
				// pick a variant. Its value is whatever GermanBeltStatusProcedure returns for the
				// stack, cast to float. The world, entity and seed arguments are ignored, so the
				// look depends only on the stack.
				ItemProperties.register(GERMAN_BELT.get(), ResourceLocation.parse("fels_mgr:german_belt_a"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) GermanBeltStatusProcedure.execute(itemStackToRender);
				});
				// Same as the German belt, under russian_belt_a with the Russian status procedure.
				ItemProperties.register(RUSSIAN_BELT.get(), ResourceLocation.parse("fels_mgr:russian_belt_a"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) RussianBeltStatusProcedure.execute(itemStackToRender);
				});
				ItemProperties.register(AUSTRIAN_BELT.get(), ResourceLocation.parse("fels_mgr:austrian_belt_a"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) AustrianBeltStatusProcedure.execute(itemStackToRender);
				});
			});
		}

		/**
		 * Each registration makes the client draw that item through the renderer returned by the
		 * supplied extension instead of through its baked model alone.
		 */
		@SubscribeEvent
		public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
			event.registerItem(renderer(TracerDisplayItemRenderer::new), TRACER.get());
			event.registerItem(renderer(ReloadingTableDisplayItemRenderer::new), RELOADING_TABLE.get());
			// The wrench and screwdriver use GeckoLib's generic item renderer with their own model
			// classes, not dedicated renderer classes.
			event.registerItem(renderer(() -> new GeoItemRenderer<>(new WrenchItemModel())), WRENCH.get());
			event.registerItem(renderer(() -> new GeoItemRenderer<>(new ScrewdriverItemModel())), SCREWDRIVER.get());
		}

		/**
		 * Wraps a renderer factory in an IClientItemExtensions. Each call to this helper makes a
		 * new extension with its own cache, so each registered item gets its own renderer
		 * instance.
		 */
		private static IClientItemExtensions renderer(Supplier<BlockEntityWithoutLevelRenderer> factory) {
			return new IClientItemExtensions() {
				// Stays null until the first render request for that item.
				private BlockEntityWithoutLevelRenderer renderer;

				@Override
				public BlockEntityWithoutLevelRenderer getCustomRenderer() {
					// Only the first call runs factory; every later call returns the cached
					// instance.
					if (renderer == null)
						renderer = factory.get();
					return renderer;
				}
			};
		}
	}
}
