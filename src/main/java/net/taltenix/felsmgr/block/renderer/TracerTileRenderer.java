/*
 * Renders placed tracer block entities through GeckoLib, using the tracer block model and drawing
 * it with a translucent render type.
 */
package net.taltenix.felsmgr.block.renderer;

import net.taltenix.felsmgr.block.entity.TracerTileEntity;
import net.taltenix.felsmgr.block.model.TracerBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class TracerTileRenderer extends GeoBlockRenderer<TracerTileEntity> {
    public TracerTileRenderer() {
        // A single model instance is made here and shared by every tracer block this renderer
        // draws.
        super(new TracerBlockModel());
    }

    @Override
    public RenderType getRenderType(TracerTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument goes unused; getTextureLocation asks the block model for the path
        // instead.
        return RenderType.entityTranslucent(this.getTextureLocation(animatable));
    }
}
