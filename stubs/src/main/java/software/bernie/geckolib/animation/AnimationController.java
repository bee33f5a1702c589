// Stand-in for GeckoLib 4's AnimationController. Every animation plays once, for one frame.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation currentRawAnimation;
	private State animationState = State.STOPPED;
	private boolean needsAnimationReload, justStarted;
	/**
	 * Transition time is ignored here; GeckoLib blends over those ticks.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.name = name;
		this.stateHandler = animationHandler;
	}
	public String getName() { return name; }
	public State getAnimationState() { return animationState; }
	public void forceAnimationReset() { needsAnimationReload = true; }
	public void setAnimation(RawAnimation rawAnimation) {
		// Null throws and an empty one runs here; GeckoLib stops for both.
		if (needsAnimationReload || !rawAnimation.equals(currentRawAnimation)) {
			currentRawAnimation = rawAnimation;
			animationState = State.RUNNING;
			needsAnimationReload = false;
			justStarted = true;
		}
	}
	// One frame: the handler decides; an animation started on an earlier frame has finished.
	public void process(AnimationState<T> state) {
		if (stateHandler.handle(state.withController(this)) == PlayState.STOP || !justStarted)
			animationState = State.STOPPED;
		justStarted = false;
	}
	public enum State { RUNNING, TRANSITIONING, PAUSED, STOPPED }
	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
