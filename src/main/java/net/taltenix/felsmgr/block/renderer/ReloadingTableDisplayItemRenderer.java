/*
 * Renders the reloading table display item through GeckoLib, using the display model for its
 * geometry, animation and texture and drawing the result with a translucent render type.
 */
package net.taltenix.felsmgr.block.renderer;

import net.taltenix.felsmgr.block.display.ReloadingTableDisplayItem;
import net.taltenix.felsmgr.block.model.ReloadingTableDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ReloadingTableDisplayItemRenderer extends GeoItemRenderer<ReloadingTableDisplayItem> {
    public ReloadingTableDisplayItemRenderer() {
        // A single model instance is built here and kept by the renderer for every item it draws.
        super(new ReloadingTableDisplayModel());
    }

    @Override
    public RenderType getRenderType(ReloadingTableDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter is ignored, and the location is fetched again through
        // getTextureLocation, which asks the model. Translucent rendering blends texels that are
        // partly transparent.
        return RenderType.entityTranslucent(this.getTextureLocation(animatable));
    }
}
