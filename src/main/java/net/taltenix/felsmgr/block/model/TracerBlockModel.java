/*
 * Gives GeckoLib the animation, geometry and texture for the tracer block entity, all under the
 * trace base name. Every getter ignores its argument and returns the same constant location each
 * time.
 */
package net.taltenix.felsmgr.block.model;

import net.taltenix.felsmgr.block.entity.TracerTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TracerBlockModel extends GeoModel<TracerTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(TracerTileEntity animatable) {
        return ResourceLocation.parse("fels_mgr:animations/trace.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TracerTileEntity animatable) {
        return ResourceLocation.parse("fels_mgr:geo/trace.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TracerTileEntity animatable) {
        // Changing this path alone changes the placed block's texture, but not the display item's.
        return ResourceLocation.parse("fels_mgr:textures/block/trace.png");
    }
}
