/*
 * Gives GeckoLib the animation, geometry and texture locations for the reloading table block
 * entity. Each getter ignores its argument and parses a constant string, so every placed table
 * shares one set of files.
 */
package net.taltenix.felsmgr.block.model;

import net.taltenix.felsmgr.block.entity.ReloadingTableTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ReloadingTableBlockModel extends GeoModel<ReloadingTableTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(ReloadingTableTileEntity animatable) {
        // ResourceLocation.parse splits at the colon into namespace fels_mgr and a path, and
        // throws if either part holds characters a resource location does not allow.
        return ResourceLocation.parse("fels_mgr:animations/reloading_table.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ReloadingTableTileEntity animatable) {
        return ResourceLocation.parse("fels_mgr:geo/reloading_table.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ReloadingTableTileEntity animatable) {
        return ResourceLocation.parse("fels_mgr:textures/block/reloading_table_1.png");
    }
}
