/*
 * Base for mountable gun seats. It adds six synced values to GunEntity (ammo, water level, heat
 * level, shoot delay, shoot active and bolt), all saved and restored, plus a supplier for the belt
 * item this seat accepts. Interacting either loads a belt into an empty seat or mounts the player.
 * Each tick the seat copies its first rider's yaw and pitch, so it turns with whoever rides it.
 */
package net.taltenix.felsmgr.entity;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public abstract class GunSeatEntity extends GunEntity {
	public static final EntityDataAccessor<Integer> DATA_ammo = SynchedEntityData.defineId(GunSeatEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_water_level = SynchedEntityData.defineId(GunSeatEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_heat_level = SynchedEntityData.defineId(GunSeatEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_shoot_delay = SynchedEntityData.defineId(GunSeatEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_shoot_active = SynchedEntityData.defineId(GunSeatEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_bolt = SynchedEntityData.defineId(GunSeatEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Resolved with get() at each interaction rather than at construction.
	 */
	private final Supplier<Item> belt;

	protected GunSeatEntity(EntityType<? extends GunSeatEntity> type, Level world, String texture, Supplier<Item> belt) {
		super(type, world, texture);
		this.belt = belt;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_ammo, 0);
		builder.define(DATA_water_level, 0);
		builder.define(DATA_heat_level, 0);
		builder.define(DATA_shoot_delay, 0);
		builder.define(DATA_shoot_active, false);
		builder.define(DATA_bolt, false);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putInt("Dataammo", this.entityData.get(DATA_ammo));
		compound.putInt("Datawater_level", this.entityData.get(DATA_water_level));
		compound.putInt("Dataheat_level", this.entityData.get(DATA_heat_level));
		compound.putInt("Datashoot_delay", this.entityData.get(DATA_shoot_delay));
		compound.putBoolean("Datashoot_active", this.entityData.get(DATA_shoot_active));
		compound.putBoolean("Databolt", this.entityData.get(DATA_bolt));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Missing keys read as 0 or false, which match the defaults defined above.
		this.entityData.set(DATA_ammo, compound.getInt("Dataammo"));
		this.entityData.set(DATA_water_level, compound.getInt("Datawater_level"));
		this.entityData.set(DATA_heat_level, compound.getInt("Dataheat_level"));
		this.entityData.set(DATA_shoot_delay, compound.getInt("Datashoot_delay"));
		this.entityData.set(DATA_shoot_active, compound.getBoolean("Datashoot_active"));
		this.entityData.set(DATA_bolt, compound.getBoolean("Databolt"));
	}

	@Override
	public InteractionResult interact(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.getItemInHand(hand);
		// The bullet count is a double stored under "bullets" in the held stack's custom data. A
		// stack without that key reads as 0.
		double bullets = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("bullets");
		// Loading needs this seat's own belt item, a positive count and zero ammo. Any other case,
		// including holding a belt while ammo remains, mounts the player instead.
		if (itemstack.getItem() == belt.get() && bullets > 0 && this.entityData.get(DATA_ammo) == 0) {
			// The fraction is dropped, so a count of 250.7 loads 250.
			this.entityData.set(DATA_ammo, (int) bullets);
			// Each load consumes exactly one belt from the stack.
			itemstack.shrink(1);
		} else {
			sourceentity.startRiding(this);
		}
		// Returns SUCCESS on the client and CONSUME on the server.
		return InteractionResult.sidedSuccess(this.level().isClientSide());
	}

	@Override
	public void tick() {
		super.tick();
		// Only the first passenger steers the seat.
		Entity rider = this.getFirstPassenger();
		if (rider != null) {
			// Body yaw, pitch and head yaw all follow the rider, so the gun points where the rider
			// looks.
			this.setYRot(rider.getYRot());
			this.setXRot(rider.getXRot());
			this.setYHeadRot(rider.getYRot());
		}
	}
}
