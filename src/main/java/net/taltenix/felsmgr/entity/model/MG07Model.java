/*
 * Points GeckoLib at the mg07_m animation and geometry, picks each entity's texture from its
 * getTexture value, and on every animation pass turns the bone named mount to follow the entity's
 * head pitch and yaw. The texture path is rebuilt on each call, so a changed getTexture result
 * shows on the next render.
 */
package net.taltenix.felsmgr.entity.model;

import net.taltenix.felsmgr.entity.MG07Entity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MG07Model extends GeoModel<MG07Entity> {
    @Override
    public ResourceLocation getAnimationResource(MG07Entity entity) {
        return ResourceLocation.parse("fels_mgr:animations/mg07_m.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MG07Entity entity) {
        return ResourceLocation.parse("fels_mgr:geo/mg07_m.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MG07Entity entity) {
        // A getTexture value of foo yields fels_mgr:textures/entities/foo.png, and a value with
        // characters that are not allowed makes parse throw.
        return ResourceLocation.parse("fels_mgr:textures/entities/" + entity.getTexture() + ".png");
    }
    @Override
    public void setCustomAnimations(MG07Entity animatable, long instanceId, AnimationState animationState) {
        // If the geometry has no bone called mount, getBone returns null and the head-following
        // step is skipped.
        GeoBone head = this.getAnimationProcessor().getBone("mount");

        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // Mth.DEG_TO_RAD is pi/180, turning degrees into radians: a 90° pitch gives about 1.5708.
            head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            // netHeadYaw is the head's yaw relative to the body, so the mount turns only by that
            // difference; 45 degrees becomes about 0.7854 radians.
            head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
        }
    }
}
