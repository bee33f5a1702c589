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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus through the annotation, so onRightClickEntity receives entity
 * right-clicks without manual registration.
 */
@Mod.EventBusSubscriber
public class ScrewActionProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract fires once per hand, so this filter lets only the event whose hand equals
		// m_7655_ through; otherwise one click could run the procedure twice.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// Drops and the sound use the integer coordinates of event.getPos(), not the target's own
		// position.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it behaves the same as the event path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Breaks down one of six gun or seat entities when the source holds the screwdriver, is not
	 * blocked by m_41519_ and m_6144_ is false. A null entity or source does nothing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Dismantles a placed gun part with the screwdriver, dropping its parts and any loaded ammunition
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == FelsMgrModItems.SCREWDRIVER.get()
				&& (!(sourceentity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())))
				&& !sourceentity.m_6144_()) {
			if (entity instanceof PM1910Entity) {
				// A target that is not a LivingEntity yields -1 here, so it is never dismantled.
				// The m_21223_ value must exceed 1.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 1) {
					// The 100 passed to m_41524_ is what m_41519_ reports on later clicks, which
					// makes the guard at the top refuse a repeat.
					if (sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
					{
						// Drops are spawned only on a ServerLevel, while the sound below plays on
						// any Level.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.WHEELED_MOUNT.get()));
							// Every drop in this procedure gets m_32010_(10) before it is added.
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						if (world instanceof Level _level) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					// Removal runs only where m_5776_ is false and comes after the drops. The seat
					// branches read DATA_ammo before this point, so removal must stay last.
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			} else if (entity instanceof PM1910SeatEntity) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 1) {
					{
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_MAXIM.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Each loaded round drops as its own single-item entity, followed by one belt.
					// With DATA_ammo at 3, that is three RUSSIAN_BULLET entities and one
					// RUSSIAN_BELT. With 0, neither bullets nor the belt drop.
					if ((entity instanceof PM1910SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(PM1910SeatEntity.DATA_ammo) : 0) > 0) {
						{
							// The value is read again here. Only the branch above guarantees it is
							// positive.
							int _value = (entity instanceof PM1910SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(PM1910SeatEntity.DATA_ammo) : 0);
							for (int index0 = 0; index0 < _value; index0++) {
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.RUSSIAN_BULLET.get()));
										entityToSpawn.m_32010_(10);
										_level.m_7967_(entityToSpawn);
									}
								}
							}
						}
						{
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.RUSSIAN_BELT.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					// In the seat branches the m_41524_ call comes after the drops. The PM1910
					// branch calls it first; both run in the same call.
					if (sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
					{
						if (world instanceof Level _level) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			} else if (entity instanceof MG08Entity) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 1) {
					{
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_TRIPOD.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_TRIPOD.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
					{
						if (world instanceof Level _level) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			} else if (entity instanceof MG08SeatEntity) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 1) {
					{
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_MAXIM.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// The same rule applies as for the PM1910 seat: one GERMAN_BULLET entity per
					// round, then one GERMAN_BELT, and nothing when DATA_ammo is 0.
					if ((entity instanceof MG08SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(MG08SeatEntity.DATA_ammo) : 0) > 0) {
						{
							int _value = (entity instanceof MG08SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(MG08SeatEntity.DATA_ammo) : 0);
							for (int index1 = 0; index1 < _value; index1++) {
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.GERMAN_BULLET.get()));
										entityToSpawn.m_32010_(10);
										_level.m_7967_(entityToSpawn);
									}
								}
							}
						}
						{
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.GERMAN_BELT.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					if (sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
					{
						if (world instanceof Level _level) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			} else if (entity instanceof MG07Entity) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 1) {
					{
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_TRIPOD.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
					{
						if (world instanceof Level _level) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			} else if (entity instanceof MG07SeatEntity) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 1) {
					{
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.STANDARD_SCHWARZLOSE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// One AUSTRIAN_BULLET entity per round, then one AUSTRIAN_BELT, only when
					// DATA_ammo is positive.
					if ((entity instanceof MG07SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(MG07SeatEntity.DATA_ammo) : 0) > 0) {
						{
							int _value = (entity instanceof MG07SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(MG07SeatEntity.DATA_ammo) : 0);
							for (int index2 = 0; index2 < _value; index2++) {
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.AUSTRIAN_BULLET.get()));
										entityToSpawn.m_32010_(10);
										_level.m_7967_(entityToSpawn);
									}
								}
							}
						}
						{
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrModItems.AUSTRIAN_BELT.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					if (sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
					{
						if (world instanceof Level _level) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
									1);
						}
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
			// This tag is written whenever the screwdriver checks above pass, even if the target
			// matches no branch or fails its value check.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ScrewdriverItem) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "animation.screwdriver.action");
			}
		}
	}
}
