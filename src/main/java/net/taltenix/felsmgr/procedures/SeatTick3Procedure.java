/*
 * Runs one tick of a mounted machine-gun seat. It reads the first passenger's shot and bolt keys
 * from their synced player variables and fires bullet entities while ammo, bolt and cooldown
 * allow. It then ages the cooldown, water and heat counters stored in the seat's entity data.
 * Those counters link the steps: each shot raises the delay and either spends water or adds heat,
 * and heat later blocks cocking, jams the bolt with self-damage and emits smoke. Texture and
 * animation follow ammo and health, and a seat at 1 health or less dismounts its rider. Later
 * steps read what earlier steps in the same call wrote, so their order sets the timing.
 */
package net.taltenix.felsmgr.procedures;

import net.taltenix.felsmgr.FelsMgrMod;
import net.taltenix.felsmgr.entity.MG07SeatEntity;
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

public class SeatTick3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double zshoot = 0;
		double yshoot = 0;
		double xshoot = 0;
		// Muzzle direction: yshoot scales by pitch, xshoot/zshoot follow the yaw (degrees to radians)
		yshoot = Math.cos(((entity.getXRot() / (-57.29577951308232))));
		// Example: yaw 0 gives xshoot 0 and zshoot 1, pointing along +Z; yaw 90 gives xshoot -1
		// and zshoot about 0, pointing along -X.
		xshoot = Math.sin(((entity.getYRot() / (-57.29577951308232))));
		zshoot = Math.cos(((entity.getYRot() / (-57.29577951308232))));
		if (entity.isVehicle()) {
			// isVehicle() is true, so a first passenger exists here. With no rider,
			// DATA_shoot_active is cleared below.
			if ((entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES)).key_detect_shot) {
				if (entity instanceof MG07SeatEntity seatSetL) {
					seatSetL.getEntityData().set(MG07SeatEntity.DATA_shoot_active, (true));
				}
			} else if (!(entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES)).key_detect_shot) {
				if (entity instanceof MG07SeatEntity seatSetL) {
					seatSetL.getEntityData().set(MG07SeatEntity.DATA_shoot_active, (false));
				}
			}
		} else if (entity instanceof MG07SeatEntity seatSetL) {
			seatSetL.getEntityData().set(MG07SeatEntity.DATA_shoot_active, (false));
		}
		// Firing needs four gates in this order: the active flag, a cooldown of exactly 0, a
		// cocked bolt and ammo above 0. An entity that is not a seat fails the first gate, since
		// the pattern match yields false.
		if ((entity instanceof MG07SeatEntity seatL11 && seatL11.getEntityData().get(MG07SeatEntity.DATA_shoot_active)) == true) {
			if ((entity instanceof MG07SeatEntity seatI ? seatI.getEntityData().get(MG07SeatEntity.DATA_shoot_delay) : 0) == 0) {
				if ((entity instanceof MG07SeatEntity seatL13 && seatL13.getEntityData().get(MG07SeatEntity.DATA_bolt)) == true) {
					if ((entity instanceof MG07SeatEntity seatI1 ? seatI1.getEntityData().get(MG07SeatEntity.DATA_ammo) : 0) > 0) {
						if (entity instanceof MG07SeatEntity) {
							((MG07SeatEntity) entity).setAnimation("animation.mg07.shot");
						}
						if (world instanceof ServerLevel serverLevel) {
							// The bullet goes 2 blocks ahead along the muzzle offset, and 1.05
							// above the seat plus the look vector's vertical part.
							// BlockPos.containing floors these to whole block coordinates, so the
							// spawn point snaps to a block.
							Entity entityToSpawn = FelsMgrModEntities.MAXIM_BULLET.get().spawn(serverLevel,
									BlockPos.containing(entity.getX() + (2 * xshoot) * yshoot, entity.getY() + (entity.getLookAngle().y) + 1.05, entity.getZ() + (2 * zshoot) * yshoot), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(entity.getYRot());
								entityToSpawn.setYBodyRot(entity.getYRot());
								entityToSpawn.setYHeadRot(entity.getYRot());
								entityToSpawn.setXRot(entity.getXRot());
								// Velocity is the unit look vector times 8, that is 8 blocks per
								// tick in the aim direction, and the rotations above make the
								// bullet face the same way.
								entityToSpawn.setDeltaMovement(entity.getLookAngle().x * 8, entity.getLookAngle().y * 8, entity.getLookAngle().z * 8);
							}
						}
						// The sound plays at the x, y, z passed in, not at the seat's current
						// position.
						if (world instanceof Level _level)
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:mg07_shoot")), SoundSource.NEUTRAL, 5, 1);
						// The muzzle flash sits 1.3 blocks ahead, a little short of the 2-block
						// bullet offset.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(FelsMgrModParticleTypes.FLASH.get(), entity.getX() + (1.3 * xshoot) * yshoot, entity.getY() + (entity.getLookAngle().y) + 0.9,
									entity.getZ() + (1.3 * zshoot) * yshoot, 1, 0, 0, 0, 0);
						{
							// The cooldown becomes 3, and the decrement later in this same call
							// drops it to 2. It therefore reads 0 again three ticks after firing,
							// so the gun fires at most once every 3 ticks.
							if (entity instanceof MG07SeatEntity _datEntSetI)
								_datEntSetI.getEntityData().set(MG07SeatEntity.DATA_shoot_delay, (entity instanceof MG07SeatEntity seatI2 ? seatI2.getEntityData().get(MG07SeatEntity.DATA_shoot_delay) : 0) + 3);
						}
						{
							if (entity instanceof MG07SeatEntity _datEntSetI)
								_datEntSetI.getEntityData().set(MG07SeatEntity.DATA_ammo, (entity instanceof MG07SeatEntity seatI2 ? seatI2.getEntityData().get(MG07SeatEntity.DATA_ammo) : 0) - 1);
						}
						// Water absorbs shots first: while water is above 0, each shot spends 1
						// water and adds no heat. Only at 0 or less does a shot add 5 heat. With
						// the 1-per-tick cooling below, continuous dry fire nets +2 heat per
						// 3-tick cycle, so heat goes from 0 to 150 after about 75 shots.
						if ((entity instanceof MG07SeatEntity seatI2 ? seatI2.getEntityData().get(MG07SeatEntity.DATA_water_level) : 0) <= 0) {
							{
								if (entity instanceof MG07SeatEntity _datEntSetI)
									_datEntSetI.getEntityData().set(MG07SeatEntity.DATA_heat_level, (entity instanceof MG07SeatEntity seatI3 ? seatI3.getEntityData().get(MG07SeatEntity.DATA_heat_level) : 0) + 5);
							}
						} else if ((entity instanceof MG07SeatEntity seatI3 ? seatI3.getEntityData().get(MG07SeatEntity.DATA_water_level) : 0) > 0) {
							{
								if (entity instanceof MG07SeatEntity _datEntSetI)
									_datEntSetI.getEntityData().set(MG07SeatEntity.DATA_water_level, (entity instanceof MG07SeatEntity seatI4 ? seatI4.getEntityData().get(MG07SeatEntity.DATA_water_level) : 0) - 1);
							}
						}
					} else if ((entity instanceof MG07SeatEntity seatI2 ? seatI2.getEntityData().get(MG07SeatEntity.DATA_ammo) : 0) <= 0) {
						{
							// The +5 cooldown, decremented once later in this call, leaves 4.
							if (entity instanceof MG07SeatEntity _datEntSetI)
								_datEntSetI.getEntityData().set(MG07SeatEntity.DATA_shoot_delay, (entity instanceof MG07SeatEntity seatI3 ? seatI3.getEntityData().get(MG07SeatEntity.DATA_shoot_delay) : 0) + 5);
						}
						if (world instanceof Level _level)
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:empty_gun")), SoundSource.NEUTRAL, 1, 1);
						{
							if (entity instanceof MG07SeatEntity _datEntSetL)
								_datEntSetL.getEntityData().set(MG07SeatEntity.DATA_bolt, (false));
						}
						if (world instanceof ServerLevel) {
							ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(FelsMgrModItems.AUSTRIAN_BELT.get()));
							// The dropped belt cannot be picked up for 10 ticks.
							entityToSpawn.setPickUpDelay(10);
							((ServerLevel) world).addFreshEntity(entityToSpawn);
						}
					}
				}
			}
		}
		// The cooldown drops by 1 per call, after any shot in this call, and is then floored at 0.
		if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_shoot_delay) : 0) > 0) {
			{
				if (entity instanceof MG07SeatEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MG07SeatEntity.DATA_shoot_delay, (entity instanceof MG07SeatEntity seatI2 ? seatI2.getEntityData().get(MG07SeatEntity.DATA_shoot_delay) : 0) - 1);
			}
		}
		if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_shoot_delay) : 0) <= 0) {
			{
				if (entity instanceof MG07SeatEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MG07SeatEntity.DATA_shoot_delay, 0);
			}
		}
		// Water is only clamped here; nothing in this procedure adds water.
		if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_water_level) : 0) <= 0) {
			{
				if (entity instanceof MG07SeatEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MG07SeatEntity.DATA_water_level, 0);
			}
		}
		// Heat cools by 1 per tick and is floored at 0, after any shot this tick, so the heat
		// checks below see the cooled value.
		if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_heat_level) : 0) > 0) {
			{
				if (entity instanceof MG07SeatEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MG07SeatEntity.DATA_heat_level, (entity instanceof MG07SeatEntity seatI3 ? seatI3.getEntityData().get(MG07SeatEntity.DATA_heat_level) : 0) - 1);
			}
		}
		if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_heat_level) : 0) <= 0) {
			{
				if (entity instanceof MG07SeatEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MG07SeatEntity.DATA_heat_level, 0);
			}
		}
		// An entity that is not living reads as health -1, which skips this texture choice and
		// counts as dead in the block further down. Above 1 health, the texture shows whether ammo
		// remains.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1) > 1) {
			if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_ammo) : 0) > 0) {
				if (entity instanceof MG07SeatEntity animatable)
					animatable.setTexture("mg07");
			} else if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_ammo) : 0) <= 0) {
				if (entity instanceof MG07SeatEntity animatable)
					animatable.setTexture("mg07_2");
			}
		}
		// Cocking needs ammo, a rider holding the bolt key, an uncocked bolt and heat under 80.
		// Once the bolt has dropped, a gun at 80 heat or more must cool before it can fire again.
		if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_ammo) : 0) > 0 && entity.isVehicle()
				&& (entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES)).key_detect_bolt
				&& (entity instanceof MG07SeatEntity seatL68 && seatL68.getEntityData().get(MG07SeatEntity.DATA_bolt)) == false
				&& (entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_heat_level) : 0) < 80) {
			if (entity instanceof MG07SeatEntity) {
				((MG07SeatEntity) entity).setAnimation("animation.mg07.bolt");
			}
			if (world instanceof Level _level)
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:mg07_bolt")), SoundSource.NEUTRAL, 1, 1);
			// The bolt turns true only when this queued task runs after a delay of 6; until then
			// it stays false.
			FelsMgrMod.queueServerWork(6, () -> {
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:mg08_bolt")), SoundSource.NEUTRAL, 1, 1);
				{
					if (entity instanceof MG07SeatEntity _datEntSetL)
						_datEntSetL.getEntityData().set(MG07SeatEntity.DATA_bolt, (true));
				}
			});
		}
		// At 150 heat or more a cocked gun jams: steam plays, the bolt drops and the seat takes 8
		// generic damage. With the bolt false this happens only once until the bolt is cocked
		// again, and cocking stays blocked while heat is 80 or more.
		if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_heat_level) : 0) >= 150) {
			if ((entity instanceof MG07SeatEntity _datEntL && _datEntL.getEntityData().get(MG07SeatEntity.DATA_bolt)) == true) {
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:steam")), SoundSource.NEUTRAL, 1, 1);
				{
					if (entity instanceof MG07SeatEntity _datEntSetL)
						_datEntSetL.getEntityData().set(MG07SeatEntity.DATA_bolt, (false));
				}
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 8);
			}
		}
		// Above 90 heat, one large smoke particle per tick appears 1.2 blocks ahead of the seat.
		if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.getEntityData().get(MG07SeatEntity.DATA_heat_level) : 0) > 90) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX() + (1.2 * xshoot) * yshoot, entity.getY() + 0.9, entity.getZ() + (1.2 * zshoot) * yshoot, 1, 0.1, 0.1, 0.1, 0.1);
		}
		// Consider the first tick at 1 health or less with the bolt up. It picks mg07_3 and drops
		// the bolt, so later ticks take the else branch, which keeps mg07_3 rather than switching
		// to mg07_4. Whichever death texture is set first stays.
		if ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.getHealth() : -1) <= 1) {
			if ((entity instanceof MG07SeatEntity _datEntL && _datEntL.getEntityData().get(MG07SeatEntity.DATA_bolt)) == true) {
				if (entity instanceof MG07SeatEntity) {
					((MG07SeatEntity) entity).setAnimation("animation.mg07.die");
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX() + (1.2 * xshoot) * yshoot, entity.getY() + 0.9, entity.getZ() + (1.2 * zshoot) * yshoot, 1, 0.1, 0.1, 0.1, 0.1);
				if (!(entity instanceof MG07SeatEntity animatable ? animatable.getTexture() : "null").equals("mg07_4")) {
					if (entity instanceof MG07SeatEntity animatable)
						animatable.setTexture("mg07_3");
				}
				{
					if (entity instanceof MG07SeatEntity _datEntSetL)
						_datEntSetL.getEntityData().set(MG07SeatEntity.DATA_bolt, (false));
				}
			} else if ((entity instanceof MG07SeatEntity _datEntL && _datEntL.getEntityData().get(MG07SeatEntity.DATA_bolt)) == false) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX() + (1.2 * xshoot) * yshoot, entity.getY() + 0.9, entity.getZ() + (1.2 * zshoot) * yshoot, 1, 0.1, 0.1, 0.1, 0.1);
				if (!(entity instanceof MG07SeatEntity animatable ? animatable.getTexture() : "null").equals("mg07_3")) {
					if (entity instanceof MG07SeatEntity animatable)
						animatable.setTexture("mg07_4");
				}
				{
					if (entity instanceof MG07SeatEntity _datEntSetL)
						_datEntSetL.getEntityData().set(MG07SeatEntity.DATA_bolt, (false));
				}
			}
			// The rider is dismounted on every tick the seat is at 1 health or less.
			if (entity.isVehicle()) {
				entity.getFirstPassenger().stopRiding();
			}
		}
		// The rider is marked as sitting, and their variables are synced on each ridden tick; this
		// procedure never sets the flag back to false.
		if (entity.isVehicle()) {
			{
				FelsMgrModVariables.PlayerVariables _vars = entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES);
				_vars.player_sitting = true;
				_vars.syncPlayerVariables(entity.getFirstPassenger());
			}
		}
	}
}
