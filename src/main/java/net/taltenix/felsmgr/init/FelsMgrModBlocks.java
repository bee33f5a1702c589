/*
 * Declares the mod's block register under "fels_mgr" with two deferred entries, tracer and
 * reloading_table, whose blocks are built from their constructors only once the register is
 * processed.
 */
package net.taltenix.felsmgr.init;

import net.taltenix.felsmgr.block.ReloadingTableBlock;
import net.taltenix.felsmgr.block.TracerBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FelsMgrModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("fels_mgr");
	/**
	 * FelsMgrModItems reads this entry's id path to name the matching block item.
	 */
	public static final DeferredBlock<Block> TRACER = REGISTRY.register("tracer", TracerBlock::new);
	public static final DeferredBlock<Block> RELOADING_TABLE = REGISTRY.register("reloading_table", ReloadingTableBlock::new);
}
