/*
 * Points GeckoLib at the mg08 animation and geometry for the seat entity, builds its texture path
 * from the entity's getTexture value, and on each animation pass rotates the bone named gun to
 * match the entity's head pitch and yaw. It differs from the mg08_m model in its files and in
 * which bone it turns.
 */
package net.taltenix.felsmgr.entity.model;

import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MG08SeatModel extends GeoModel<MG08SeatEntity> {
    @Override
    public ResourceLocation getAnimationResource(MG08SeatEntity entity) {
        return ResourceLocation.parse("fels_mgr:animations/mg08.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MG08SeatEntity entity) {
        return ResourceLocation.parse("fels_mgr:geo/mg08.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MG08SeatEntity entity) {
        // Only the file name comes from the entity; a value of foo resolves to
        // fels_mgr:textures/entities/foo.png.
        return ResourceLocation.parse("fels_mgr:textures/entities/" + entity.getTexture() + ".png");
    }
    @Override
    public void setCustomAnimations(MG08SeatEntity animatable, long instanceId, AnimationState animationState) {
        // With no gun bone in the geometry, this is null and both rotations are skipped.
        GeoBone head = this.getAnimationProcessor().getBone("gun");

        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // Degrees become radians through pi/180; a pitch of 30 gives about 0.5236, set as the
            // bone's X rotation.
            head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
        }
    }
}
