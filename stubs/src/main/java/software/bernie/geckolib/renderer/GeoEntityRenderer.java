// Stand-in for GeckoLib 4's GeoEntityRenderer.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	private final GeoModel<T> model;
	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
		super(renderManager);
		this.model = model;
	}
	public GeoModel<T> getGeoModel() { return model; }
	public ResourceLocation getTextureLocation(T animatable) { return GeoRenderer.super.getTextureLocation(animatable); }
	// Draws nothing: bakes the model's bones, then runs its controllers and setCustomAnimations.
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		model.getAnimationProcessor().setActiveModel(model.getBakedModel(model.getModelResource(entity)));
		float netHeadYaw = entity instanceof LivingEntity living ? living.getYHeadRot() - living.yBodyRot : 0;
		// Limb swing, amount and moving are fixed here; GeckoLib reads them from the entity.
		AnimationState<T> state = new AnimationState<>(entity, 0, 0, partialTick, false);
		// Sitting and child always false here, unlike GeckoLib.
		state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, -netHeadYaw, -entity.getXRot()));
		model.handleAnimations(entity, entity.getId(), state);
	}
}
