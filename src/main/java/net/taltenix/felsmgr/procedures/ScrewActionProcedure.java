/*
 * Handles a player right-clicking an entity with the screwdriver: the listener passes the click to
 * a private execute method, which checks that the player holds the screwdriver, is off cooldown
 * and is not sneaking. Each of six entity classes has its own branch, and only the first class
 * that matches runs. That branch spawns part items, plus loaded rounds and a belt for the three
 * seat classes, then sets a 100-tick cooldown, plays a sound and discards the target. After the
 * branches, the held screwdriver's custom data is tagged with an animation name, so the tag is
 * written even when no branch matched.
 */
package net.taltenix.felsmgr.procedures;

import javax.annotation.Nullable;

import net.taltenix.felsmgr.entity.MG07Entity;
import net.taltenix.felsmgr.entity.MG07SeatEntity;
import net.taltenix.felsmgr.entity.MG08Entity;
import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.taltenix.felsmgr.entity.PM1910Entity;
import net.taltenix.felsmgr.entity.PM1910SeatEntity;
import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.item.ScrewdriverItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class ScrewActionProcedure {
	/**
	 * Runs for each entity interaction event, on whichever side fires it; the server and client
	 * sides of execute are separated further down.
	 */
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract fires once per hand, so this filter lets only the event whose hand equals
		// getUsedItemHand through; otherwise one click could run the procedure twice.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// The event's getPos supplies x, y and z, where every drop spawns and the sound plays,
		// while getTarget is the entity to dismantle and getEntity is the clicking player.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it forwards a null event, and the private body
	 * gives null no special handling.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Breaks down one of six gun or seat entities when the source holds the screwdriver, is not
	 * blocked by isOnCooldown and isShiftKeyDown is false. A null entity or source does nothing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are dereferenced throughout, so this early return is what keeps a missing
		// target or source from throwing.
		if (entity == null || sourceentity == null)
			return;
		// Dismantles a placed gun part with the screwdriver, dropping its parts and any loaded ammunition
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == FelsMgrModItems.SCREWDRIVER.get()
				&& (!(sourceentity instanceof Player _plrCldCheck1 && _plrCldCheck1.getCooldowns().isOnCooldown((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem())))
				&& !sourceentity.isShiftKeyDown()) {
			// The instanceof tests form one else-if chain, so a target gets exactly one branch; if
			// it matches none of the six classes, only the animation tag at the end is written.
			if (entity instanceof PM1910Entity) {
				// A target that is not a LivingEntity yields -1 here, so it is never dismantled.
				// The getHealth value must exceed 1.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1) {
					// The 100 passed to addCooldown is what isOnCooldown reports on later clicks, which
					// makes the guard at the top refuse a repeat.
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
					{
						// Only a ServerLevel spawns items, so on the client this block does
						// nothing and each drop happens once, from the server.
						if (world instanceof ServerLevel _level) {
							// Each drop is a new stack of count 1 placed at the click position,
							// not scattered.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.WHEELED_MOUNT.get()));
							// Every drop in this procedure gets setPickUpDelay(10) before it is added.
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					{
						// Unlike the drops, the sound needs only a Level, so this call runs on
						// both sides.
						if (world instanceof Level _level) {
							// BlockPos.containing floors the coordinates, so x 10.7 becomes block
							// 10. Passing null as the player excludes no listener on the server;
							// volume and pitch are both 1.
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					// Removal runs only where isClientSide is false and comes after the drops. The seat
					// branches read DATA_ammo before this point, so removal must stay last.
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else if (entity instanceof PM1910SeatEntity) {
				// Uses the same health rule as the PM1910 branch, so a seat at health 1 or lower
				// is left untouched and gives no cooldown.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1) {
					{
						if (world instanceof ServerLevel _level) {
							// The seat's first drop is one STANDARD_MAXIM item, whatever the
							// ammunition count.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_MAXIM.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					// DATA_ammo is synced entity data. A count of zero or below skips both the
					// rounds and the belt, so an empty seat drops only the gun item.
					if ((entity instanceof PM1910SeatEntity _datEntI ? _datEntI.getEntityData().get(PM1910SeatEntity.DATA_ammo) : 0) > 0) {
						{
							// The count is read once into _value before the loop. With DATA_ammo
							// at 3, the loop below spawns 3 RUSSIAN_BULLET entities, then one belt
							// follows, giving five item entities with the maxim.
							int _value = (entity instanceof PM1910SeatEntity _datEntI ? _datEntI.getEntityData().get(PM1910SeatEntity.DATA_ammo) : 0);
							// One separate ItemEntity is spawned per round, so a count of 250
							// creates 250 entities rather than one stacked drop.
							for (int index0 = 0; index0 < _value; index0++) {
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.RUSSIAN_BULLET.get()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
							}
						}
						{
							if (world instanceof ServerLevel _level) {
								// Exactly one RUSSIAN_BELT is dropped per dismantle, however many
								// rounds were loaded.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.RUSSIAN_BELT.get()));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
					// In the seat branches the addCooldown call comes after the drops. The PM1910
					// branch calls it first; both run in the same call.
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
					{
						if (world instanceof Level _level) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					// Discarding removes the seat at once, so reading DATA_ammo above and
					// discarding here both happen in the same call.
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else if (entity instanceof MG08Entity) {
				// MG08 follows the PM1910 pattern except that it gives no ammunition drops.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1) {
					{
						if (world instanceof ServerLevel _level) {
							// This branch spawns STANDARD_TRIPOD here and again in the next block,
							// so an MG08 yields two tripod items.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_TRIPOD.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					{
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_TRIPOD.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
					{
						if (world instanceof Level _level) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else if (entity instanceof MG08SeatEntity) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1) {
					{
						if (world instanceof ServerLevel _level) {
							// The MG08 seat mirrors the PM1910 seat but uses
							// MG08SeatEntity.DATA_ammo, GERMAN_BULLET and GERMAN_BELT.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_MAXIM.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					if ((entity instanceof MG08SeatEntity _datEntI ? _datEntI.getEntityData().get(MG08SeatEntity.DATA_ammo) : 0) > 0) {
						{
							// With DATA_ammo at 2, the drops are one maxim, two german bullets and
							// one german belt.
							int _value = (entity instanceof MG08SeatEntity _datEntI ? _datEntI.getEntityData().get(MG08SeatEntity.DATA_ammo) : 0);
							for (int index1 = 0; index1 < _value; index1++) {
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.GERMAN_BULLET.get()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
							}
						}
						{
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.GERMAN_BELT.get()));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
					{
						if (world instanceof Level _level) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else if (entity instanceof MG07Entity) {
				// Unlike MG08, MG07 drops a single STANDARD_TRIPOD.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1) {
					{
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_TRIPOD.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
					{
						if (world instanceof Level _level) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else if (entity instanceof MG07SeatEntity) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1) {
					{
						if (world instanceof ServerLevel _level) {
							// The MG07 seat drops STANDARD_SCHWARZLOSE in place of the maxim, then
							// follows the same ammunition rules with the austrian items.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_SCHWARZLOSE.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_ammo) : 0) > 0) {
						{
							// With DATA_ammo at 1, the drops are one schwarzlose, one austrian
							// bullet and one austrian belt.
							int _value = (entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_ammo) : 0);
							for (int index2 = 0; index2 < _value; index2++) {
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.AUSTRIAN_BULLET.get()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
							}
						}
						{
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.AUSTRIAN_BELT.get()));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
					{
						if (world instanceof Level _level) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					// As in every branch, only the server discards, and the client copy goes away
					// when the server removes the entity.
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
			// The guard at the top compares the item to the registered SCREWDRIVER, while this
			// check uses instanceof ScrewdriverItem. It runs after any branch, including one
			// refused by the health check or no branch at all.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ScrewdriverItem) {
				// CustomData.update writes the string "geckoAnim" into the main-hand stack's
				// custom data on both sides, since there is no isClientSide check here.
				CustomData.update(DataComponents.CUSTOM_DATA, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), _tag -> _tag.putString("geckoAnim", "animation.screwdriver.action"));
			}
		}
	}
}
