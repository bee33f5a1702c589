/*
 * Base for GeckoLib-animated single-stack tools, passing a one-shot animation request from the
 * stack's custom data to the animation controller. inventoryTick takes a geckoAnim string from the
 * selected stack, removes it from the stack and stores it in animationprocedure. The controller
 * predicate then plays that animation once and sets the field back to "empty". The field lives on
 * the Item instance, so all stacks of one tool type share a single pending request.
 */
package net.taltenix.felsmgr.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class GeoToolItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * "empty" marks that nothing is pending; any other value is played on the next predicate call.
	 */
	public String animationprocedure = "empty";

	protected GeoToolItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	private PlayState procedurePredicate(AnimationState<GeoToolItem> event) {
		if (!animationprocedure.equals("empty")) {
			// The reset lets an animation restart even when it was the last one played.
			event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			animationprocedure = "empty";
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		CompoundTag tag = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		// Only the selected slot hands over the request, so an unselected stack keeps its tag
		// until it is selected.
		if (selected && tag.contains("geckoAnim")) {
			animationprocedure = tag.getString("geckoAnim");
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, t -> t.remove("geckoAnim"));
		}
	}
}
