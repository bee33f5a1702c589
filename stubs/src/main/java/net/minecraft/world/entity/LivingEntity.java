// Stand-in for Minecraft 1.21.1's LivingEntity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public abstract class LivingEntity extends Entity {
	Map<Holder<Attribute>, Double> attributes = new HashMap<>();
	/**
	 * A plain field here; the real class keeps health in synched data.
	 */
	float health;
	public float yBodyRot, yHeadRot;
	public int deathTime;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier s = DefaultAttributes.getSupplier(type);
		if (s != null)
			attributes.putAll(s.values());
		setHealth(getMaxHealth());
	}
	public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH); }
	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	public void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", getHealth()); }
	public void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("Health"))
			setHealth(tag.getFloat("Health"));
	}
	public double getAttributeValue(Holder<Attribute> h) {
		Attribute a = h.value();
		// A missing attribute falls back to its default here; the real map throws when the
		// supplier lacks it.
		return Math.max(a.min(), Math.min(a.max(), attributes.getOrDefault(h, a.defaultValue())));
	}
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public boolean isDeadOrDying() { return getHealth() <= 0; }
	public boolean isAlive() { return !isRemoved() && !isDeadOrDying(); }
	public boolean isPickable() { return !isRemoved(); }
	/**
	 * Only subtracts health; the real method adds invulnerability time, armor, events and
	 * knockback.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (!isAlive())
			return false;
		setHealth(getHealth() - amount);
		return true;
	}
	public void baseTick() {
		super.baseTick();
		if (isDeadOrDying())
			tickDeath();
	}
	protected void tickDeath() {
		if (++deathTime >= 20 && !level().isClientSide())
			discard();
	}
	public float getYHeadRot() { return yHeadRot; }
	public void setYHeadRot(float f) { yHeadRot = f; }
	public void setYBodyRot(float f) { yBodyRot = f; }
	public InteractionHand getUsedItemHand() { return InteractionHand.MAIN_HAND; }
	public abstract Iterable<ItemStack> getArmorSlots();
	public abstract ItemStack getItemBySlot(EquipmentSlot slot);
	public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);
	public abstract HumanoidArm getMainArm();
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(EquipmentSlot.values()[hand.ordinal()]); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(EquipmentSlot.values()[hand.ordinal()], stack); }
	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
	public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
}
