/*
 * Deferred registry for the two block entity types, each bound to one block from FelsMgrModBlocks.
 * FelsMgrMod attaches this registry to the mod bus, so the TRACER and RELOADING_TABLE holders
 * resolve only after registration. A nested client-only mod-bus listener gives each type its
 * renderer.
 */
package net.taltenix.felsmgr.init;

import net.taltenix.felsmgr.block.entity.ReloadingTableTileEntity;
import net.taltenix.felsmgr.block.entity.TracerTileEntity;
import net.taltenix.felsmgr.block.renderer.ReloadingTableTileRenderer;
import net.taltenix.felsmgr.block.renderer.TracerTileRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FelsMgrModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "fels_mgr");
	/**
	 * The block is looked up inside the supplier, so it is read when the registry fires rather
	 * than when the class loads. build(null) attaches no data-fixer type.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TracerTileEntity>> TRACER = REGISTRY.register("tracer", () -> BlockEntityType.Builder.of(TracerTileEntity::new, FelsMgrModBlocks.TRACER.get()).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReloadingTableTileEntity>> RELOADING_TABLE = REGISTRY.register("reloading_table",
			() -> BlockEntityType.Builder.of(ReloadingTableTileEntity::new, FelsMgrModBlocks.RELOADING_TABLE.get()).build(null));

	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class BlockEntitiesClientSideHandler {
		@SubscribeEvent
		public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
			// Each type gets one renderer factory, and the factory ignores the renderer context.
			event.registerBlockEntityRenderer(TRACER.get(), context -> new TracerTileRenderer());
			event.registerBlockEntityRenderer(RELOADING_TABLE.get(), context -> new ReloadingTableTileRenderer());
		}
	}
}
