/*
 * Gives GeckoLib the resource locations for the reloading table's display item. The three strings
 * are the same ones the block model returns, so the item and the placed block load the same
 * animation, geometry and texture.
 */
package net.taltenix.felsmgr.block.model;

import net.taltenix.felsmgr.block.display.ReloadingTableDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ReloadingTableDisplayModel extends GeoModel<ReloadingTableDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(ReloadingTableDisplayItem animatable) {
        return ResourceLocation.parse("fels_mgr:animations/reloading_table.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ReloadingTableDisplayItem animatable) {
        return ResourceLocation.parse("fels_mgr:geo/reloading_table.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ReloadingTableDisplayItem entity) {
        // The argument is unused; like the other two getters, this returns one fixed texture for
        // every display item instance.
        return ResourceLocation.parse("fels_mgr:textures/block/reloading_table_1.png");
    }
}
