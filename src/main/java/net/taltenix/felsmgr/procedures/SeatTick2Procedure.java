/*
 * Runs one tick of the MG08 seat: it turns the seated player's key flags into firing and bolt
 * actions, and keeps the seat's synced ammo, water, heat, fire delay and bolt values in range.
 * Steps run in a fixed order: read the fire key, fire or dry-fire, count delay and heat down and
 * clamp them at 0, pick the texture, re-cock, overheat, smoke, handle the near-dead state, then
 * mark the rider as sitting. These values live in the seat's entity data, so each step sees what
 * earlier steps wrote in the same tick, and a read from an entity that is not an MG08SeatEntity
 * falls back to 0 or false.
 */
package net.taltenix.felsmgr.procedures;

import net.taltenix.felsmgr.FelsMgrMod;
import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.init.FelsMgrModParticleTypes;
import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SeatTick2Procedure {
	/**
	 * x, y, z is the position used for sounds and the dropped belt, while bullets and particles
	 * are placed from the entity's own coordinates. A null entity ends the tick at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double zshoot = 0;
		double yshoot = 0;
		double xshoot = 0;
		// Dividing degrees by -57.29577951308232 turns them into negated radians. yshoot is the
		// cosine of the pitch, and xshoot and zshoot give the horizontal facing, so the products
		// xshoot*yshoot and zshoot*yshoot shorten the forward offset as the gun tilts. Example:
		// yaw 0 and pitch 0 give xshoot 0, zshoot 1 and yshoot 1, straight along +z; yaw 90 gives
		// xshoot -1 and zshoot near 0, along -x.
		yshoot = Math.cos(entity.getXRot() / -57.29577951308232);
		xshoot = Math.sin(entity.getYRot() / -57.29577951308232);
		zshoot = Math.cos(entity.getYRot() / -57.29577951308232);

		// shoot_active follows the gunner's key while someone is seated and is cleared when no one
		// is. getFirstPassenger is only called after isVehicle has confirmed a passenger.
		if (entity.isVehicle()) {
			// The else-if tests the negation of the same flag, so with a rider exactly one of the
			// two branches writes shoot_active each tick.
			if ((entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES)).key_detect_shot) {
				if (entity instanceof MG08SeatEntity seat) {
					seat.getEntityData().set(MG08SeatEntity.DATA_shoot_active, true);
				}
			} else if (!(entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES)).key_detect_shot) {
				if (entity instanceof MG08SeatEntity seat) {
					seat.getEntityData().set(MG08SeatEntity.DATA_shoot_active, false);
				}
			}
		} else if (entity instanceof MG08SeatEntity seat) {
			seat.getEntityData().set(MG08SeatEntity.DATA_shoot_active, false);
		}
		// если стрельба
		if (((entity instanceof MG08SeatEntity seat && seat.getEntityData().get(MG08SeatEntity.DATA_shoot_active)) ? 1 : 0) == 1
				&& ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_shoot_delay) : 0) == 0)
				&& ((entity instanceof MG08SeatEntity seat && seat.getEntityData().get(MG08SeatEntity.DATA_bolt)) ? 1 : 0) == 1) {
			// Reached only when shoot_active is set, shoot_delay is exactly 0 and the bolt is
			// closed. With ammo left the gun fires; with none it dry-fires, opens the bolt and
			// drops an empty belt.
			if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_ammo) : 0) > 0) {
				// анимация
				if (entity instanceof MG08SeatEntity seat) {
					seat.setAnimation("animation.mg08.shot");
				}
				// спавн пули в мир
				if (world instanceof ServerLevel _level) {
					// The bullet spawns at the block containing a point 2 blocks ahead of the
					// seat, scaled by yshoot, and 1.1 plus the look vector's y above it. It then
					// takes the seat's yaw and pitch so it faces the same way. Spawning happens
					// only on the server.
					Entity entityToSpawn = FelsMgrModEntities.MAXIM_BULLET.get().spawn(_level, BlockPos.containing(entity.getX() + 2 * xshoot * yshoot, entity.getY() + entity.getLookAngle().y + 1.1, entity.getZ() + 2 * zshoot * yshoot),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(entity.getYRot());
						entityToSpawn.setYBodyRot(entity.getYRot());
						entityToSpawn.setYHeadRot(entity.getYRot());
						entityToSpawn.setXRot(entity.getXRot());
						// The look vector has length 1, so the bullet moves 8 blocks per tick
						// along the aim.
						entityToSpawn.setDeltaMovement(entity.getLookAngle().x * 8, entity.getLookAngle().y * 8, entity.getLookAngle().z * 8);
					}
				}
				// звук выстрела
				if (world instanceof Level _level) {
					// The shot plays at volume 5, louder than the other sounds here at volume 1,
					// so it carries further.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:mg08_shoot")), SoundSource.NEUTRAL, 5, 1);
				}
				// вспышка выстрела
				if (world instanceof ServerLevel _level)
					_level.sendParticles(FelsMgrModParticleTypes.FLASH.get(), entity.getX() + 1.2 * xshoot * yshoot, entity.getY() + entity.getLookAngle().y + 0.9, entity.getZ() + 1.2 * zshoot * yshoot, 1,
							0, 0, 0, 0);
				// задержка стрельбы
				if (entity instanceof MG08SeatEntity seat) {
					// Adding 3 here while the countdown below takes 1 in the same tick leaves 2.
					// The delay then reads 1 and 0 on the next two ticks, and the fourth tick
					// fires again, giving one shot every three ticks.
					seat.getEntityData()
							.set(MG08SeatEntity.DATA_shoot_delay,
									(entity instanceof MG08SeatEntity seatV ? seatV.getEntityData().get(MG08SeatEntity.DATA_shoot_delay) : 0) + 3);
				}
				// вычет пули из магазина
				if (entity instanceof MG08SeatEntity seat) {
					// Ammo is decremented only here, from a value already checked to be above 0,
					// so this path cannot take it below 0.
					seat.getEntityData()
							.set(MG08SeatEntity.DATA_ammo, (entity instanceof MG08SeatEntity seatV ? seatV.getEntityData().get(MG08SeatEntity.DATA_ammo) : 0) - 1);
				}
				// если воды нет, нагревать
				if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_water_level) : 0) <= 0) {
					// Without water each shot adds 5 heat; with water it uses one unit and adds no
					// heat. Heat then falls by 1 per tick, so dry firing at three ticks per shot
					// gains a net 2 heat per shot.
					if (entity instanceof MG08SeatEntity seat) {
						seat.getEntityData().set(MG08SeatEntity.DATA_heat_level, (entity instanceof MG08SeatEntity seatV ? seatV.getEntityData().get(MG08SeatEntity.DATA_heat_level) : 0) + 5);
					}
					// если есть, снижать кол-во воды
				} else if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_water_level) : 0) > 0) {
					if (entity instanceof MG08SeatEntity seat) {
						seat.getEntityData()
								.set(MG08SeatEntity.DATA_water_level,
										(entity instanceof MG08SeatEntity seatV ? seatV.getEntityData().get(MG08SeatEntity.DATA_water_level) : 0) - 1);
					}
				}
				// если обойма пуста
			} else if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_ammo) : 0) <= 0) {
				// задержка стрельбы
				if (entity instanceof MG08SeatEntity seat) {
					// Because the bolt is also cleared below, this dry-fire branch runs once and
					// cannot repeat until the gun is re-cocked.
					seat.getEntityData()
							.set(MG08SeatEntity.DATA_shoot_delay,
									(entity instanceof MG08SeatEntity seatV ? seatV.getEntityData().get(MG08SeatEntity.DATA_shoot_delay) : 0) + 5);
				}
				// звук пустого оружия
				if (world instanceof Level _level) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:empty_gun")), SoundSource.NEUTRAL, 1, 1);
				}
				// откинуть ленту со стволом
				if (entity instanceof MG08SeatEntity seat) {
					seat.getEntityData().set(MG08SeatEntity.DATA_bolt, false);
				}
				// выпадение пустой обоймы из под станка
				if (world instanceof ServerLevel _level) {
					// The empty belt drops at x, y, z and cannot be picked up for 10 ticks.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.GERMAN_BELT.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
		// counting down shoot_delay
		if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_shoot_delay) : 0) > 0) {
			// The countdown runs every tick, fired or not, and the check below pins shoot_delay at
			// 0 so it never goes negative.
			if (entity instanceof MG08SeatEntity seat) {
				seat.getEntityData().set(MG08SeatEntity.DATA_shoot_delay, (entity instanceof MG08SeatEntity seatV ? seatV.getEntityData().get(MG08SeatEntity.DATA_shoot_delay) : 0) - 1);
			}
		}
		// if shoot_delay <= 0
		if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_shoot_delay) : 0) <= 0) {
			if (entity instanceof MG08SeatEntity seat) {
				seat.getEntityData().set(MG08SeatEntity.DATA_shoot_delay, 0);
			}
		}
		// if
		// water_level<=0
		if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_water_level) : 0) <= 0) {
			// Clamps water_level at 0 so a negative stored value reads as empty.
			if (entity instanceof MG08SeatEntity seat) {
				seat.getEntityData().set(MG08SeatEntity.DATA_water_level, 0);
			}
		}
		// counting down heat_level
		if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_heat_level) : 0) > 0) {
			// Heat cools by 1 per tick and is then clamped at 0.
			if (entity instanceof MG08SeatEntity seat) {
				seat.getEntityData().set(MG08SeatEntity.DATA_heat_level, (entity instanceof MG08SeatEntity seatV ? seatV.getEntityData().get(MG08SeatEntity.DATA_heat_level) : 0) - 1);
			}
		}
		// if heat_level <= 0
		if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_heat_level) : 0) <= 0) {
			if (entity instanceof MG08SeatEntity seat) {
				seat.getEntityData().set(MG08SeatEntity.DATA_heat_level, 0);
			}
		}
		// if
		// healths>1
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getHealth() : -1) > 1) {
			// патроны есть
			if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_ammo) : 0) > 0) {
				// While health is above 1 the texture shows whether ammo is left: mg08_nw with
				// ammo, mg08_nw2 without.
				if (entity instanceof MG08SeatEntity _datEntSetS) {
					_datEntSetS.setTexture("mg08_nw");
				}
			}
			// патроны кончились
			else if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_ammo) : 0) <= 0) {
				if (entity instanceof MG08SeatEntity _datEntSetS) {
					_datEntSetS.setTexture("mg08_nw2");
				}
			}
		}
		// перезарядка
		if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_ammo) : 0) > 0) {
			// Re-cocking needs ammo, a rider holding the bolt key, an open bolt and heat below 80.
			// isVehicle is tested first, so getFirstPassenger is used only when a rider is
			// present.
			if ((entity.isVehicle()) && (entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES)).key_detect_bolt) {
				if ((((entity instanceof MG08SeatEntity seat && seat.getEntityData().get(MG08SeatEntity.DATA_bolt)) ? 1 : 0) == 0)
						&& ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_heat_level) : 0) < 80)) {
					// анимация
					if (entity instanceof MG08SeatEntity seat) {
						seat.setAnimation("animation.mg08.bolt");
					}
					// звук перезарядки
					if (world instanceof Level _level) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:mg08_bolt")), SoundSource.NEUTRAL, 1, 1);
					}
					// The bolt turns true only when this task runs 6 ticks later, so the
					// conditions above still pass on the ticks in between. The second bolt sound
					// plays at that same moment.
					FelsMgrMod.queueServerWork(6, () -> {
						// звук перезарядки 2
						if (world instanceof Level _level) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:mg08_bolt")), SoundSource.NEUTRAL, 1, 1);
						}
						// стрельба доступна
						if (entity instanceof MG08SeatEntity seat) {
							seat.getEntityData().set(MG08SeatEntity.DATA_bolt, true);
						}
					});
				}
			}
		}
		// звук пара
		// из станка
		if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_heat_level) : 0) >= 150) {
			// At heat 150 or more a closed bolt is forced open with a steam sound and the seat
			// takes 8 generic damage. Re-cocking needs heat under 80, so the gun stays unusable
			// until it has cooled by at least 71.
			if (((entity instanceof MG08SeatEntity seat && seat.getEntityData().get(MG08SeatEntity.DATA_bolt)) ? 1 : 0) == 1) {
				if (world instanceof Level _level) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:steam")), SoundSource.NEUTRAL, 1, 1);
				}
				// снятие
				// замка
				// затвора
				if (entity instanceof MG08SeatEntity seat) {
					seat.getEntityData().set(MG08SeatEntity.DATA_bolt, false);
				}
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 8);
			}
		}
		// дым из станка
		if ((entity instanceof MG08SeatEntity seat ? seat.getEntityData().get(MG08SeatEntity.DATA_heat_level) : 0) > 90) {
			// Above heat 90, one smoke particle per tick appears at the muzzle offset. Its height
			// is fixed at 0.9 and does not follow the pitch.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX() + 1.2 * xshoot * yshoot, entity.getY() + 0.9, entity.getZ() + 1.2 * zshoot * yshoot, 1, 0.1, 0.1, 0.1, 0.1);
		}
		// если здоровье <= 1
		if ((entity instanceof LivingEntity _livEnt27 ? _livEnt27.getHealth() : -1) <= 1) {
			// если замок затвора закрыт
			if (((entity instanceof MG08SeatEntity seat && seat.getEntityData().get(MG08SeatEntity.DATA_bolt)) ? 1 : 0) == 1) {
				// анимация
				if (entity instanceof MG08SeatEntity seat) {
					// An entity that is not a LivingEntity reads health as -1 and also lands in
					// this near-dead part. The die animation plays on the first near-dead tick
					// with the bolt closed; the bolt is then cleared, so later ticks take the else
					// branch.
					seat.setAnimation("animation.mg08.die");
				}
				// дым из станка
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX() + 1.2 * xshoot * yshoot, entity.getY() + 0.9, entity.getZ() + 1.2 * zshoot * yshoot, 1, 0.1, 0.1, 0.1, 0.1);
				// mg08_nw3 and mg08_nw4 exclude each other, so whichever is set first is kept. A
				// gun that broke with its bolt closed keeps nw3, and one that broke with it open
				// keeps nw4.
				if (!(entity instanceof MG08SeatEntity _datEntL ? _datEntL.getTexture() : "null").equals("mg08_nw4")) {
					if (entity instanceof MG08SeatEntity _datEntSetS) {
						_datEntSetS.setTexture("mg08_nw3");
					}
				}
				if (entity instanceof MG08SeatEntity seat) {
					seat.getEntityData().set(MG08SeatEntity.DATA_bolt, false);
				}
				// иначе
			} else if (((entity instanceof MG08SeatEntity seat && seat.getEntityData().get(MG08SeatEntity.DATA_bolt)) ? 1 : 0) == 0) {
				// дым из станка
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX() + 1.2 * xshoot * yshoot, entity.getY() + 0.9, entity.getZ() + 1.2 * zshoot * yshoot, 1, 0.1, 0.1, 0.1, 0.1);
				if (!(entity instanceof MG08SeatEntity _datEntL ? _datEntL.getTexture() : "null").equals("mg08_nw3")) {
					if (entity instanceof MG08SeatEntity _datEntSetS) {
						_datEntSetS.setTexture("mg08_nw4");
					}
				}
				if (entity instanceof MG08SeatEntity seat) {
					seat.getEntityData().set(MG08SeatEntity.DATA_bolt, false);
				}
			}
			// стрелок вываливается из
			// станка
			if (entity.isVehicle()) {
				// The rider is dismounted on every near-dead tick. This runs before the sitting
				// step below, which then finds no rider.
				entity.getFirstPassenger().stopRiding();
			}
		}
		if (entity.isVehicle()) {
			// On each tick with a rider, player_sitting is set again and the rider's variables are
			// synced to that player.
			FelsMgrModVariables.PlayerVariables _vars = entity.getFirstPassenger().getData(FelsMgrModVariables.PLAYER_VARIABLES);
			_vars.player_sitting = true;
			_vars.syncPlayerVariables(entity.getFirstPassenger());
		}
	}
}
