/*
 * Gives GeckoLib the resource locations for the tracer display item. Its strings match the tracer
 * block model, so the item looks and animates like the placed block.
 */
package net.taltenix.felsmgr.block.model;

import net.taltenix.felsmgr.block.display.TracerDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TracerDisplayModel extends GeoModel<TracerDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(TracerDisplayItem animatable) {
        return ResourceLocation.parse("fels_mgr:animations/trace.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TracerDisplayItem animatable) {
        return ResourceLocation.parse("fels_mgr:geo/trace.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TracerDisplayItem entity) {
        // The argument is ignored, so every tracer display item shares this single texture.
        return ResourceLocation.parse("fels_mgr:textures/block/trace.png");
    }
}
