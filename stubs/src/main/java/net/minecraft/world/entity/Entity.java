// Stand-in for Minecraft 1.21.1's Entity.
package net.minecraft.world.entity;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
public abstract class Entity {
	static int counter;
	int id = ++counter;
	EntityType<?> type;
	Level level;
	protected SynchedEntityData entityData;
	Vec3 position, deltaMovement = Vec3.ZERO;
	AABB bb;
	float yRot, xRot;
	Entity vehicle;
	List<Entity> passengers = new ArrayList<>();
	boolean removed, shiftKeyDown;
	public int tickCount;
	Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		// No base entity data (flags, air, name) is defined first, unlike the real constructor, so
		// the first subclass accessor id here is 0.
		defineSynchedData(builder);
		entityData = builder.build();
		setPos(0, 0, 0);
	}
	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
	protected abstract void readAdditionalSaveData(CompoundTag tag);
	protected abstract void addAdditionalSaveData(CompoundTag tag);
	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public RegistryAccess registryAccess() { return level.registryAccess(); }
	public SynchedEntityData getEntityData() { return entityData; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public Vec3 position() { return position; }
	public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
		float w = type.width / 2;
		bb = new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
	}
	public AABB getBoundingBox() { return bb; }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	public void setYHeadRot(float f) {}
	public void setYBodyRot(float f) {}
	public Vec3 getLookAngle() {
		float f = xRot * (float) (Math.PI / 180), f1 = -yRot * (float) (Math.PI / 180), f4 = (float) Math.cos(f);
		return new Vec3((float) Math.sin(f1) * f4, -(float) Math.sin(f), (float) Math.cos(f1) * f4);
	}
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
	public boolean startRiding(Entity entity) {
		if (entity == vehicle || entity == this || entity.isVehicle())
			return false;
		stopRiding();
		vehicle = entity;
		entity.passengers.add(this);
		entity.positionRider(this);
		return true;
	}
	public void stopRiding() {
		if (vehicle != null)
			vehicle.passengers.remove(this);
		vehicle = null;
	}
	public void positionRider(Entity passenger) { passenger.setPos(getX(), getY() + type.height, getZ()); }
	public Entity getVehicle() { return vehicle; }
	public boolean isPassenger() { return vehicle != null; }
	public List<Entity> getPassengers() { return List.copyOf(passengers); }
	public Entity getFirstPassenger() { return isVehicle() ? passengers.get(0) : null; }
	public boolean isVehicle() { return !passengers.isEmpty(); }
	public void discard() {
		removed = true;
		stopRiding();
		getPassengers().forEach(Entity::stopRiding);
	}
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }
	public boolean isPickable() { return false; }
	public boolean isPushable() { return false; }
	public boolean hurt(DamageSource source, float amount) { return false; }
	public void tick() { baseTick(); }
	public void baseTick() { tickCount++; }
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, t -> type.create()); }
	public <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }
	public <T> T setData(Supplier<AttachmentType<T>> type, T data) { return (T) attachments.put(type.get(), data); }
	/**
	 * Writes only attachments and subclass data; the real method also saves position, motion,
	 * rotation, UUID and more.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		CompoundTag a = new CompoundTag();
		attachments.forEach((t, v) -> a.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(t).toString(), t.write(v, registryAccess())));
		tag.put("neoforge:attachments", a);
		addAdditionalSaveData(tag);
		return tag;
	}
	public void load(CompoundTag tag) {
		CompoundTag a = tag.getCompound("neoforge:attachments");
		for (String k : a.getAllKeys()) {
			// An unregistered key gives a null type here and the read throws; NeoForge's real
			// loader logs and skips it.
			AttachmentType<?> t = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(k));
			attachments.put(t, t.read(a.getCompound(k), registryAccess()));
		}
		readAdditionalSaveData(tag);
	}
}
