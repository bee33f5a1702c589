/*
 * Lets a player holding the screwdriver right-click one of six machine-gun entity types to take it
 * apart into item drops. The NeoForge handler passes the interaction to the private execute, which
 * checks the main-hand item, its cooldown and that the player is not sneaking, then branches on
 * the target's class. Each matching branch, when the target's health is above 1, spawns item
 * entities at the given coordinates, puts a 100-tick cooldown on the held item, plays the wrench
 * sound and discards the target on the server. Seat variants also give back one bullet per stored
 * round plus a belt. Last, the held stack's custom data is tagged with an animation name.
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

/**
 * Registered on the event bus through the annotation, so the static handler below receives entity
 * interactions without any manual registration.
 */
@EventBusSubscriber
public class ScrewdriverActionProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event can fire once for each hand. Only the pass whose hand matches the
		// player's used item hand continues, which keeps one click from dismantling twice.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// The event's block position is used as whole-number coordinates, so every drop and the
		// sound are placed at that block corner rather than at the target's exact position.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It forwards a null event, which execute never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * The event is accepted but unused. All decisions come from the held item, sneaking state,
	 * target class and target health.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The main-hand stack is checked against the registered screwdriver item. A non-living
		// source counts as holding an empty stack and so never gets past this check.
		if (((sourceentity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == FelsMgrModItems.SCREWDRIVER.get()) {
			// A screwdriver still on cooldown from an earlier dismantle blocks everything below,
			// including the animation tag. A non-player source skips the cooldown check.
			if (!(sourceentity instanceof Player _player ? _player.getCooldowns().isOnCooldown(((sourceentity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem()) : false)) {
				// Sneaking turns off both the dismantling and the animation tag.
				if (!sourceentity.isShiftKeyDown()) {
					if (entity instanceof PM1910Entity) {
						// Non-living targets read as -1 health. The check means a target at 1
						// health or below is neither dropped nor removed, although the animation
						// tag below is still written.
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1)) {
							// Here the cooldown starts before the drop. The other branches start
							// it after their drops, but the order makes no difference within a
							// single call.
							if (sourceentity instanceof Player _player)
								_player.getCooldowns().addCooldown(((sourceentity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							{
								if (world instanceof ServerLevel _level) {
									// The drop is created only on a server level. On the client
									// this block does nothing while the sound and tag steps still
									// run.
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.WHEELED_MOUNT.get()));
									// A 10-tick pickup delay, half a second at the normal tick
									// rate, before anyone can collect the drop.
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
							if (world instanceof Level _level) {
								// The sound is looked up in the registry by the id fels_mgr:wrench
								// and played with no excluded player, so everyone nearby hears it.
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1, 1);
							}
							// The target is discarded only on the server, after its drops exist,
							// so its data is still readable while the drops are built.
							if (!entity.level().isClientSide())
								entity.discard();
						}
					} else if (entity instanceof PM1910SeatEntity) {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1)) {
							{
								if (world instanceof ServerLevel _level) {
									// A seat drops the gun item, which here is the same item the
									// MG08 seat drops.
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_MAXIM.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
							// Ammo is read from the seat's synced entity data. Bullets and the
							// belt come only when at least one round is stored, so an empty seat
							// returns the gun alone.
							if ((entity instanceof PM1910SeatEntity _datEntI ? _datEntI.getEntityData().get(PM1910SeatEntity.DATA_ammo) : 0) > 0) {
								// The loop bound is read again on each pass. That is stable
								// because the seat is discarded only later, so stored ammo 3
								// spawns 3 separate bullet entities.
								for (int index0 = 0; index0 < (entity instanceof PM1910SeatEntity _datEntI ? _datEntI.getEntityData().get(PM1910SeatEntity.DATA_ammo) : 0); index0++) {
									{
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.RUSSIAN_BULLET.get()));
											entityToSpawn.setPickUpDelay(10);
											_level.addFreshEntity(entityToSpawn);
										}
									}
								}
								{
									// One belt per seat, whatever the count. Ammo 3 gives 3
									// bullets plus 1 belt.
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.RUSSIAN_BELT.get()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
							}
							if (sourceentity instanceof Player _player)
								_player.getCooldowns().addCooldown(((sourceentity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							if (world instanceof Level _level) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1, 1);
							}
							if (!entity.level().isClientSide())
								entity.discard();
						}
					} else if (entity instanceof MG08Entity) {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1)) {
							{
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_TRIPOD.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
							{
								// A second tripod is spawned by a block identical to the one
								// before it, so the MG08 base returns two tripod items, while the
								// MG07 base below returns one.
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_TRIPOD.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
							if (sourceentity instanceof Player _player)
								_player.getCooldowns().addCooldown(((sourceentity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							if (world instanceof Level _level) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1, 1);
							}
							if (!entity.level().isClientSide())
								entity.discard();
						}
					} else if (entity instanceof MG08SeatEntity) {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1)) {
							{
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_MAXIM.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
							// The same ammo refund as the PM1910 seat, using MG08SeatEntity's own
							// DATA_ammo key and German bullet and belt items.
							if ((entity instanceof MG08SeatEntity _datEntI ? _datEntI.getEntityData().get(MG08SeatEntity.DATA_ammo) : 0) > 0) {
								for (int index1 = 0; index1 < (entity instanceof MG08SeatEntity _datEntI ? _datEntI.getEntityData().get(MG08SeatEntity.DATA_ammo) : 0); index1++) {
									{
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.GERMAN_BULLET.get()));
											entityToSpawn.setPickUpDelay(10);
											_level.addFreshEntity(entityToSpawn);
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
								_player.getCooldowns().addCooldown(((sourceentity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							if (world instanceof Level _level) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1, 1);
							}
							if (!entity.level().isClientSide())
								entity.discard();
						}
					} else if (entity instanceof MG07Entity) {
						// No ammo step here. Only the seat variants hold ammo data.
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1)) {
							{
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_TRIPOD.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
							if (sourceentity instanceof Player _player)
								_player.getCooldowns().addCooldown(((sourceentity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							if (world instanceof Level _level) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1, 1);
							}
							if (!entity.level().isClientSide())
								entity.discard();
						}
					} else if (entity instanceof MG07SeatEntity) {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1)) {
							{
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_SCHWARZLOSE.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
							// Ammo is read from MG07SeatEntity's own key. It refunds Austrian
							// bullets, one per round, plus one Austrian belt.
							if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_ammo) : 0) > 0) {
								for (int index2 = 0; index2 < (entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_ammo) : 0); index2++) {
									{
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.AUSTRIAN_BULLET.get()));
											entityToSpawn.setPickUpDelay(10);
											_level.addFreshEntity(entityToSpawn);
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
								_player.getCooldowns().addCooldown(((sourceentity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							if (world instanceof Level _level) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1, 1);
							}
							if (!entity.level().isClientSide())
								entity.discard();
						}
					}
					// Runs after the type branches whatever they did, so the animation is tagged
					// even when the target matched no type or had too little health.
					if (((sourceentity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ScrewdriverItem) {
						// The geckoAnim string is written into the held stack's custom data
						// component with the screwdriver action animation name. Later clicks
						// overwrite it with the same value.
						CustomData.update(DataComponents.CUSTOM_DATA,
								(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY),
								_tag -> _tag.putString("geckoAnim", "animation.screwdriver.action"));
					}
				}
			}
		}
	}
}
