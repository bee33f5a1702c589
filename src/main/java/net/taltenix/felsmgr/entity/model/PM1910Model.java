/*
 * Points GeckoLib at the pmaxim_m animation and geometry, forms a per-entity texture path from
 * getTexture, and on every animation pass turns the bone named mount to the entity's head pitch
 * and yaw. The texture path is built fresh on each call, so the entity's current value always
 * decides which texture is drawn.
 */
package net.taltenix.felsmgr.entity.model;

import net.taltenix.felsmgr.entity.PM1910Entity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class PM1910Model extends GeoModel<PM1910Entity> {
    @Override
    public ResourceLocation getAnimationResource(PM1910Entity entity) {
        return ResourceLocation.parse("fels_mgr:animations/pmaxim_m.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PM1910Entity entity) {
        return ResourceLocation.parse("fels_mgr:geo/pmaxim_m.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PM1910Entity entity) {
        // A getTexture value of foo gives fels_mgr:textures/entities/foo.png, and a value parse
        // rejects throws here.
        return ResourceLocation.parse("fels_mgr:textures/entities/" + entity.getTexture() + ".png");
    }
    @Override
    public void setCustomAnimations(PM1910Entity animatable, long instanceId, AnimationState animationState) {
        // If the geometry lacks a mount bone, getBone returns null and the head-following step
        // does nothing.
        GeoBone head = this.getAnimationProcessor().getBone("mount");

        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // Mth.DEG_TO_RAD is pi/180, converting degrees to radians: a 90° pitch gives about
            // 1.5708.
            head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            // netHeadYaw is measured relative to the body, so a head turned 45 degrees from the
            // body rotates the bone about 0.7854 radians.
            head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
        }
    }
}
