/*
 * Registers the mod's entity types under the fels_mgr namespace and gives the gun and seat types
 * their attribute sets. Each entry goes through register, which wraps its builder in a supplier,
 * so a type is built only when the deferred register resolves it. The three gun bodies share one
 * size, the three seats share another, and the two bullet entries both build BulletEntity. The
 * attribute handler reads the holders with get, so it relies on registration having already bound
 * them.
 */
package net.taltenix.felsmgr.init;

import net.taltenix.felsmgr.entity.BulletEntity;
import net.taltenix.felsmgr.entity.MG07Entity;
import net.taltenix.felsmgr.entity.MG07SeatEntity;
import net.taltenix.felsmgr.entity.MG08Entity;
import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.taltenix.felsmgr.entity.PM1910Entity;
import net.taltenix.felsmgr.entity.PM1910SeatEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class FelsMgrModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "fels_mgr");
	/**
	 * Gun bodies are 1.2 wide and 0.8 tall; the seat entries swap this to 0.8 wide and 1.2 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PM1910Entity>> PM_1910 = register("pm_1910", EntityType.Builder.<PM1910Entity>of(PM1910Entity::new, MobCategory.MISC).sized(1.2f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<PM1910SeatEntity>> PM_1910_SEAT = register("pm_1910_seat", EntityType.Builder.<PM1910SeatEntity>of(PM1910SeatEntity::new, MobCategory.MISC).sized(0.8f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<MG08Entity>> MG_08 = register("mg_08", EntityType.Builder.<MG08Entity>of(MG08Entity::new, MobCategory.MISC).sized(1.2f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MG08SeatEntity>> MG_08_SEAT = register("mg_08_seat", EntityType.Builder.<MG08SeatEntity>of(MG08SeatEntity::new, MobCategory.MISC).sized(0.8f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<MG07Entity>> MG_07 = register("mg_07", EntityType.Builder.<MG07Entity>of(MG07Entity::new, MobCategory.MISC).sized(1.2f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MG07SeatEntity>> MG_07_SEAT = register("mg_07_seat", EntityType.Builder.<MG07SeatEntity>of(MG07SeatEntity::new, MobCategory.MISC).sized(0.8f, 1.2f));
	/**
	 * Both bullet entries build the same BulletEntity class, so code that tells them apart must
	 * compare the EntityType, not the Java class.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BulletEntity>> MAXIM_BULLET = register("maxim_bullet", EntityType.Builder.<BulletEntity>of(BulletEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<BulletEntity>> MANLINCHER_BULLET = register("manlincher_bullet", EntityType.Builder.<BulletEntity>of(BulletEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured and only built inside the supplier, and the registry name is
		// reused as the id passed to build.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Only the six gun and seat types get attributes here; neither bullet type is listed.
		event.put(PM_1910.get(), PM1910Entity.createAttributes().build());
		event.put(PM_1910_SEAT.get(), PM1910SeatEntity.createAttributes().build());
		event.put(MG_08.get(), MG08Entity.createAttributes().build());
		event.put(MG_08_SEAT.get(), MG08SeatEntity.createAttributes().build());
		event.put(MG_07.get(), MG07Entity.createAttributes().build());
		event.put(MG_07_SEAT.get(), MG07SeatEntity.createAttributes().build());
	}
}
