/*
 * Runs the per-call behaviour of a mounted machine-gun seat, keeping all of its firing, ammo,
 * water, heat, bolt and texture state in the entity's synced data fields. The first passenger's
 * key flags from the player variable attachment decide whether the gun fires and whether the bolt
 * is cocked. Each shot spawns a bullet, a sound and a muzzle flash, raises the shot delay, uses
 * one round and either one unit of water or five of heat. Later steps count the delay and heat
 * down, clamp them at zero, pick textures from ammo and health, and unseat the rider once health
 * is 1 or less.
 */
package net.taltenix.felsmgr.procedures;

import net.taltenix.felsmgr.FelsMgrMod;
import net.taltenix.felsmgr.entity.PM1910SeatEntity;
import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.init.FelsMgrModParticleTypes;
import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SeatTickProcedure {
	/**
	 * Any entity is accepted, but only PM1910SeatEntity has the data fields; for other types the
	 * reads fall back to 0 or false and the writes are skipped. The x, y and z arguments place the
	 * sounds and the dropped belt, while bullets and particles are placed from the entity's own
	 * position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xcos = 0;
		double ysin = 0;
		double ycos = 0;
		// direction components from pitch and yaw (degrees converted to radians)
		xcos = Math.cos(entity.getXRot() / -57.29577951308232);
		ysin = Math.sin(entity.getYRot() / -57.29577951308232);
		ycos = Math.cos(entity.getYRot() / -57.29577951308232);
		// The passenger's shot key is copied into the synced flag on every call. With no
		// passenger, the flag is cleared, so a left gun stops firing.
		if (entity.isVehicle() == true) {
			// isVehicle() was checked first, so getFirstPassenger() has a rider to read the key
			// flag from.
			if ((entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES)).key_detect_shot == true) {
				if (entity instanceof PM1910SeatEntity _datEntSetL)
					_datEntSetL.getEntityData().set(PM1910SeatEntity.DATA_shoot_active, true);
			} else if ((entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES)).key_detect_shot == false) {
				if (entity instanceof PM1910SeatEntity _datEntSetL)
					_datEntSetL.getEntityData().set(PM1910SeatEntity.DATA_shoot_active, false);
			}
		} else if (entity instanceof PM1910SeatEntity _datEntSetL)
			_datEntSetL.getEntityData().set(PM1910SeatEntity.DATA_shoot_active, false);
		// A shot needs three things: the active flag, a delay of exactly 0, and a cocked bolt.
		if ((entity instanceof PM1910SeatEntity _datEntL13 && _datEntL13.getEntityData().get(PM1910SeatEntity.DATA_shoot_active))
				&& (entity instanceof PM1910SeatEntity _datEntL14 ? _datEntL14.getEntityData().get(PM1910SeatEntity.DATA_shoot_delay) : 0) == 0
				&& (entity instanceof PM1910SeatEntity _datEntL15 && _datEntL15.getEntityData().get(PM1910SeatEntity.DATA_bolt))) {
			// With ammo left the gun fires; with none left, the else branch handles the empty gun
			// once.
			if ((entity instanceof PM1910SeatEntity _datEntL18 ? _datEntL18.getEntityData().get(PM1910SeatEntity.DATA_ammo) : 0) > 0) {
				if (entity instanceof PM1910SeatEntity _datEntSetString)
					_datEntSetString.setAnimation("animation.pmaxim.shot");
				if (world instanceof ServerLevel _level) {
					// The bullet appears two blocks ahead, scaled by pitch, and 1.1 plus the look
					// vector's y above the seat. BlockPos.containing floors these values, so the
					// spawn snaps to a block.
					Entity entityToSpawn = FelsMgrModEntities.MAXIM_BULLET.get().spawn(_level,
							BlockPos.containing(entity.getX() + 2 * ysin * xcos, entity.getY() + entity.getLookAngle().y + 1.1, entity.getZ() + 2 * ycos * xcos), MobSpawnType.MOB_SUMMONED);
					// spawn can return null, and then the bullet gets no rotation or velocity.
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(entity.getYRot());
						entityToSpawn.setYBodyRot(entity.getYRot());
						entityToSpawn.setYHeadRot(entity.getYRot());
						entityToSpawn.setXRot(entity.getXRot());
						// The velocity is eight times the unit look vector, so each component is
						// at most 8.
						entityToSpawn.setDeltaMovement(entity.getLookAngle().x * 8, entity.getLookAngle().y * 8, entity.getLookAngle().z * 8);
					}
				}
				// A null player means every nearby player hears the shot, the rider included, at
				// volume 5.
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z),
							(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:mg08_shoot"))), SoundSource.NEUTRAL, 5, 1);
				// One flash particle, with no spread and no speed, 1.2 blocks ahead near the
				// muzzle height.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(FelsMgrModParticleTypes.FLASH.get(), entity.getX() + 1.2 * ysin * xcos, entity.getY() + entity.getLookAngle().y + 0.9, entity.getZ() + 1.2 * ycos * xcos,
							1, 0, 0, 0, 0);
				// The +3 is cut by 1 later in this same call, so the delay ends at 2. It then
				// reaches 0 two calls later, and the gun fires on every third call.
				if (entity instanceof PM1910SeatEntity _datEntSetI)
					_datEntSetI.getEntityData().set(PM1910SeatEntity.DATA_shoot_delay, (entity instanceof PM1910SeatEntity _datEntI29 ? _datEntI29.getEntityData().get(PM1910SeatEntity.DATA_shoot_delay) : 0) + 3);
				if (entity instanceof PM1910SeatEntity _datEntSetI)
					_datEntSetI.getEntityData().set(PM1910SeatEntity.DATA_ammo, (entity instanceof PM1910SeatEntity _datEntI31 ? _datEntI31.getEntityData().get(PM1910SeatEntity.DATA_ammo) : 0) - 1);
				// Water soaks up the heat of a shot. At zero water the shot adds 5 heat; otherwise
				// it uses one unit of water and adds no heat. Since heat also falls by 1 on each
				// call, steady dry fire gives a net gain of 2 per shot (+5, then −1 on each of
				// three calls).
				if ((entity instanceof PM1910SeatEntity _datEntI33 ? _datEntI33.getEntityData().get(PM1910SeatEntity.DATA_water_level) : 0) <= 0) {
					if (entity instanceof PM1910SeatEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PM1910SeatEntity.DATA_heat_level, (entity instanceof PM1910SeatEntity _datEntI34 ? _datEntI34.getEntityData().get(PM1910SeatEntity.DATA_heat_level) : 0) + 5);
				} else if ((entity instanceof PM1910SeatEntity _datEntI35 ? _datEntI35.getEntityData().get(PM1910SeatEntity.DATA_water_level) : 0) > 0) {
					if (entity instanceof PM1910SeatEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PM1910SeatEntity.DATA_water_level, (entity instanceof PM1910SeatEntity _datEntI36 ? _datEntI36.getEntityData().get(PM1910SeatEntity.DATA_water_level) : 0) - 1);
				}
			} else if ((entity instanceof PM1910SeatEntity _datEntL22 ? _datEntL22.getEntityData().get(PM1910SeatEntity.DATA_ammo) : 0) <= 0) {
				// This branch runs when the bolt is still cocked after the last round was fired.
				// It clicks, drops one belt item and uncocks the bolt. Since cocking needs ammo
				// above 0, it cannot run again until the gun is reloaded.
				if (entity instanceof PM1910SeatEntity _datEntSetI)
					_datEntSetI.getEntityData().set(PM1910SeatEntity.DATA_shoot_delay, (entity instanceof PM1910SeatEntity _datEntI23 ? _datEntI23.getEntityData().get(PM1910SeatEntity.DATA_shoot_delay) : 0) + 5);
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z),
							(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:empty_gun"))), SoundSource.NEUTRAL, 1, 1);
				if (world instanceof ServerLevel _level) {
					// The belt item drops at the given coordinates, and no one can pick it up for
					// 10 ticks.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.RUSSIAN_BELT.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
				if (entity instanceof PM1910SeatEntity _datEntSetL)
					_datEntSetL.getEntityData().set(PM1910SeatEntity.DATA_bolt, false);
			}
		}
		// The delay counts down once per call, and the clamp below keeps it from going negative.
		if ((entity instanceof PM1910SeatEntity _datEntL35 ? _datEntL35.getEntityData().get(PM1910SeatEntity.DATA_shoot_delay) : 0) > 0)
			if (entity instanceof PM1910SeatEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PM1910SeatEntity.DATA_shoot_delay, (entity instanceof PM1910SeatEntity _datEntI36 ? _datEntI36.getEntityData().get(PM1910SeatEntity.DATA_shoot_delay) : 0) - 1);
		if ((entity instanceof PM1910SeatEntity _datEntL38 ? _datEntL38.getEntityData().get(PM1910SeatEntity.DATA_shoot_delay) : 0) <= 0)
			if (entity instanceof PM1910SeatEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PM1910SeatEntity.DATA_shoot_delay, 0);
		// Water is only clamped here; it falls only when shots are fired.
		if ((entity instanceof PM1910SeatEntity _datEntL40 ? _datEntL40.getEntityData().get(PM1910SeatEntity.DATA_water_level) : 0) <= 0)
			if (entity instanceof PM1910SeatEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PM1910SeatEntity.DATA_water_level, 0);
		// Heat cools by 1 on each call, whether or not the gun fires.
		if ((entity instanceof PM1910SeatEntity _datEntL42 ? _datEntL42.getEntityData().get(PM1910SeatEntity.DATA_heat_level) : 0) > 0)
			if (entity instanceof PM1910SeatEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PM1910SeatEntity.DATA_heat_level, (entity instanceof PM1910SeatEntity _datEntI44 ? _datEntI44.getEntityData().get(PM1910SeatEntity.DATA_heat_level) : 0) - 1);
		if ((entity instanceof PM1910SeatEntity _datEntL45 ? _datEntL45.getEntityData().get(PM1910SeatEntity.DATA_heat_level) : 0) <= 0)
			if (entity instanceof PM1910SeatEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PM1910SeatEntity.DATA_heat_level, 0);
		// A non-living entity reads as health -1 and skips this texture choice. Above 1 health,
		// the texture shows whether ammo is left.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 1) {
			if ((entity instanceof PM1910SeatEntity _datEntL50 ? _datEntL50.getEntityData().get(PM1910SeatEntity.DATA_ammo) : 0) > 0) {
				if (entity instanceof PM1910SeatEntity _datEntSetS)
					_datEntSetS.setTexture("pmaxim");
			} else if ((entity instanceof PM1910SeatEntity _datEntL53 ? _datEntL53.getEntityData().get(PM1910SeatEntity.DATA_ammo) : 0) <= 0) {
				if (entity instanceof PM1910SeatEntity _datEntSetS)
					_datEntSetS.setTexture("pmaxim_2");
			}
		}
		// Cocking needs ammo, the rider's bolt key held, an uncocked bolt and heat under 80. The
		// bolt stays uncocked until the queued task below runs.
		if ((entity instanceof PM1910SeatEntity _datEntL57 ? _datEntL57.getEntityData().get(PM1910SeatEntity.DATA_ammo) : 0) > 0
				&& (entity.isVehicle() == true && (entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES)).key_detect_bolt == true
						&& !(entity instanceof PM1910SeatEntity _datEntL64 && _datEntL64.getEntityData().get(PM1910SeatEntity.DATA_bolt))
						&& (entity instanceof PM1910SeatEntity _datEntL67 ? _datEntL67.getEntityData().get(PM1910SeatEntity.DATA_heat_level) : 0) < 80)) {
			if (entity instanceof PM1910SeatEntity _datEntSetString)
				_datEntSetString.setAnimation("animation.pmaxim.bolt");
			if (world instanceof Level _level)
				_level.playSound(null, BlockPos.containing(x, y, z),
						(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:mg08_bolt"))), SoundSource.NEUTRAL, 1, 1);
			{
				// The second bolt sound and the setting of the bolt flag run later, through the
				// mod's server work queue, with a delay argument of 6.
				FelsMgrMod.queueServerWork(6, () -> {
					if (world instanceof Level _level)
						_level.playSound(null, BlockPos.containing(x, y, z),
								(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:mg08_bolt"))), SoundSource.NEUTRAL, 1, 1);
					if (entity instanceof PM1910SeatEntity _datEntSetL)
						_datEntSetL.getEntityData().set(PM1910SeatEntity.DATA_bolt, true);
				});
			}
		}
		// At 150 heat or more, a cocked gun vents steam, uncocks, and takes 8 generic damage
		// itself. It cannot be re-cocked until heat falls below 80, which takes at least 71 calls
		// of cooling.
		if ((entity instanceof PM1910SeatEntity _datEntL75 ? _datEntL75.getEntityData().get(PM1910SeatEntity.DATA_heat_level) : 0) >= 150
				&& (entity instanceof PM1910SeatEntity _datEntL78 && _datEntL78.getEntityData().get(PM1910SeatEntity.DATA_bolt))) {
			if (world instanceof Level _level)
				_level.playSound(null, BlockPos.containing(x, y, z),
						(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:steam"))), SoundSource.NEUTRAL, 1, 1);
			if (entity instanceof PM1910SeatEntity _datEntSetL)
				_datEntSetL.getEntityData().set(PM1910SeatEntity.DATA_bolt, false);
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 8);
		}
		// Above 90 heat, smoke rises from the muzzle point. Its height is fixed at 0.9 and ignores
		// pitch.
		if ((entity instanceof PM1910SeatEntity _datEntL85 ? _datEntL85.getEntityData().get(PM1910SeatEntity.DATA_heat_level) : 0) > 90) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX() + 1.2 * ysin * xcos, entity.getY() + 0.9, entity.getZ() + 1.2 * ycos * xcos, 1, 0.1, 0.1, 0.1, 0.1);
		}
		// At 1 health or less the gun counts as broken; non-living entities also land here,
		// because their health reads as -1.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 1) {
			// A broken gun still cocked plays the death animation and gets texture pmaxim_3,
			// unless pmaxim_4 is already set. An uncocked one gets pmaxim_4, unless pmaxim_3 is
			// already set. So whichever broken texture comes first stays, and because both
			// branches uncock, the animation plays only once.
			if ((entity instanceof PM1910SeatEntity _datEntL91 && _datEntL91.getEntityData().get(PM1910SeatEntity.DATA_bolt))) {
				if (entity instanceof PM1910SeatEntity _datEntSetString)
					_datEntSetString.setAnimation("animation.pmaxim.die");
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX() + 1.2 * ysin * xcos, entity.getY() + 0.9, entity.getZ() + 1.2 * ycos * xcos, 1, 0.1, 0.1, 0.1, 0.1);
				if (!(entity instanceof PM1910SeatEntity _datEntS ? _datEntS.getTexture() : "null").equals("pmaxim_4")) {
					if (entity instanceof PM1910SeatEntity _datEntSetS)
						_datEntSetS.setTexture("pmaxim_3");
				}
				if (entity instanceof PM1910SeatEntity _datEntSetL)
					_datEntSetL.getEntityData().set(PM1910SeatEntity.DATA_bolt, false);
			} else if (!(entity instanceof PM1910SeatEntity _datEntL101 && _datEntL101.getEntityData().get(PM1910SeatEntity.DATA_bolt))) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX() + 1.2 * ysin * xcos, entity.getY() + 0.9, entity.getZ() + 1.2 * ycos * xcos, 1, 0.1, 0.1, 0.1, 0.1);
				if (!(entity instanceof PM1910SeatEntity _datEntS ? _datEntS.getTexture() : "null").equals("pmaxim_3")) {
					if (entity instanceof PM1910SeatEntity _datEntSetS)
						_datEntSetS.setTexture("pmaxim_4");
				}
				if (entity instanceof PM1910SeatEntity _datEntSetL)
					_datEntSetL.getEntityData().set(PM1910SeatEntity.DATA_bolt, false);
			}
			// The rider is thrown off on every call while the gun is broken, so it cannot be
			// manned.
			if (entity.isVehicle())
				entity.getFirstPassenger().stopRiding();
		}
		// The sitting flag is set and synced to the first passenger on every call while someone
		// rides. Nothing in this method ever sets it back to false.
		if (entity.isVehicle() == true) {
			{
				FelsMgrModVariables.PlayerVariables _vars = entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES);
				_vars.player_sitting = true;
				_vars.syncPlayerVariables(entity.getFirstPassenger());
			}
		}
	}
}
