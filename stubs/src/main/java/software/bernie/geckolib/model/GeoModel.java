// Stand-in for GeckoLib 4's GeoModel.
package software.bernie.geckolib.model;

import java.io.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.object.*;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();
	public abstract ResourceLocation getModelResource(T animatable);
	public abstract ResourceLocation getTextureResource(T animatable);
	public abstract ResourceLocation getAnimationResource(T animatable);
	public AnimationProcessor<T> getAnimationProcessor() { return processor; }
	// The bones are the "name"s in the geo file on the class path (assets/<namespace>/<path>).
	public BakedGeoModel getBakedModel(ResourceLocation location) {
		// Reads the class path on each call; GeckoLib uses its loaded model cache.
		try (InputStream in = GeoModel.class.getResourceAsStream("/assets/" + location.getNamespace() + "/" + location.getPath())) {
			List<GeoBone> bones = new ArrayList<>();
			Matcher m = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
			while (m.find())
				bones.add(new GeoBone(null, m.group(1), false, null, null, null));
			return new BakedGeoModel(bones);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values().forEach(c -> c.process(animationState));
		setCustomAnimations(animatable, instanceId, animationState);
	}
	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}
}
