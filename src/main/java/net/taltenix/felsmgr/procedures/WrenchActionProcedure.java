/*
 * Handles right-clicks on the mod's gun and seat entities with the wrench held in the main hand.
 * The event handler passes the clicked entity and the player into a shared execute routine, which
 * can also be called directly without an event. A normal click adds 15 health to a target above 1
 * health, starts a wrench cooldown and plays a sound, then tags the held wrench with an animation
 * name. A sneaking click only shows the target's health, plus water level for seat entities, on
 * the player's action bar.
 */
package net.taltenix.felsmgr.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.taltenix.felsmgr.entity.MG07Entity;
import net.taltenix.felsmgr.entity.MG07SeatEntity;
import net.taltenix.felsmgr.entity.MG08Entity;
import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.taltenix.felsmgr.entity.PM1910Entity;
import net.taltenix.felsmgr.entity.PM1910SeatEntity;
import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.item.WrenchItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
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
 * The annotation registers the static subscriber method below on the event bus, so no instance of
 * this class is ever created.
 */
@EventBusSubscriber
public class WrenchActionProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Interaction events can arrive once per hand; continuing only when the event's hand
		// equals the player's used-item hand keeps a single click from being handled more than
		// once.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// The interacted entity becomes the target and the player becomes the source; the event's
		// block position supplies the coordinates where the sound plays.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes a null event into the shared routine.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Neither branch reads the event argument, so event-driven and direct calls behave the same.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living source falls back to an empty stack, whose item is never the wrench, so
		// only living entities holding the wrench in the main hand go on.
		if ((sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).getItem() == FelsMgrModItems.WRENCH.get()) {
			// A player whose held item is on cooldown is ignored; sources that are not players
			// skip this check entirely.
			if (!(sourceentity instanceof Player _plrCldCheck4 && _plrCldCheck4.getCooldowns().isOnCooldown((sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getItem()))) {
				// Not sneaking selects the repair branch; sneaking selects the inspect branch
				// further down.
				if (!sourceentity.isShiftKeyDown()) {
					if (entity instanceof PM1910Entity) {
						// Only a target with more than 1 health is repaired, so one at 1 or below
						// is left alone and gets no cooldown or sound; a non-living target reads
						// as -1 and also fails.
						if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getHealth() : -1) > 1) {
							// Health is raised by 15 and clamped by setHealth to the entity's
							// maximum, e.g. 20 becomes 35, or 40 becomes 50 if the maximum is 50.
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((entity instanceof LivingEntity _ent6 ? _ent6.getHealth() : -1) + 15);
							// The cooldown is 100 ticks, about 5 seconds at 20 ticks per second,
							// and blocks both repair and inspect until it ends.
							if (sourceentity instanceof Player _player)
								_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							// A null player argument means every nearby listener hears the sound,
							// the wrenching player included; the sound is found by its registry id
							// at volume and pitch 1.
							if (world instanceof Level _level)
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
										1);
						}
					} else if (entity instanceof PM1910SeatEntity) {
						// Same repair, cooldown and sound steps as the branch above, for the seat
						// type.
						if ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.getHealth() : -1) > 1) {
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((entity instanceof LivingEntity _ent10 ? _ent10.getHealth() : -1) + 15);
							if (sourceentity instanceof Player _player)
								_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							if (world instanceof Level _level)
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
										1);
						}
					} else if (entity instanceof MG08Entity) {
						// Same repair steps for this gun type.
						if ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.getHealth() : -1) > 1) {
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((entity instanceof LivingEntity _ent14 ? _ent14.getHealth() : -1) + 15);
							if (sourceentity instanceof Player _player)
								_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							if (world instanceof Level _level)
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
										1);
						}
					} else if (entity instanceof MG08SeatEntity) {
						// Same repair steps for this seat type.
						if ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.getHealth() : -1) > 1) {
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((entity instanceof LivingEntity _ent18 ? _ent18.getHealth() : -1) + 15);
							if (sourceentity instanceof Player _player)
								_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							if (world instanceof Level _level)
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
										1);
						}
					} else if (entity instanceof MG07Entity) {
						// Same repair steps for this gun type.
						if ((entity instanceof LivingEntity _livEnt21 ? _livEnt21.getHealth() : -1) > 1) {
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((entity instanceof LivingEntity _ent22 ? _ent22.getHealth() : -1) + 15);
							if (sourceentity instanceof Player _player)
								_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt20 ? _livEnt20.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							if (world instanceof Level _level)
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
										1);
						}
					} else if (entity instanceof MG07SeatEntity) {
						// Same repair steps for this seat type.
						if ((entity instanceof LivingEntity _livEnt25 ? _livEnt25.getHealth() : -1) > 1) {
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((entity instanceof LivingEntity _ent26 ? _ent26.getHealth() : -1) + 15);
							if (sourceentity instanceof Player _player)
								_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity _livEnt24 ? _livEnt24.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							if (world instanceof Level _level)
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("fels_mgr:wrench")), SoundSource.NEUTRAL, 1,
										1);
						}
					}
					// This runs after the type checks whenever the player is not sneaking, so the
					// animation name is written even if the target was not one of the listed types
					// or was not repaired.
					if ((sourceentity instanceof LivingEntity _livEnt28 ? _livEnt28.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof WrenchItem) {
						// The animation name is stored under the key geckoAnim in the held stack's
						// custom data component, overwriting any earlier value there.
						CustomData.update(DataComponents.CUSTOM_DATA, (sourceentity instanceof LivingEntity _livEnt27 ? _livEnt27.getMainHandItem() : ItemStack.EMPTY),
								tag -> tag.putString("geckoAnim", "animation.wrench.action"));
					}
				} else if (sourceentity.isShiftKeyDown()) {
					// Inspecting sets no cooldown and plays no sound, and the message is sent only
					// on the server side; the true flag shows it on the action bar, not in chat.
					if (entity instanceof PM1910Entity) {
						// The pattern prints at most two decimals and drops trailing zeros, so
						// 17.25 shows as 17.25 and 20.0 as 20.
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("HP: " + new DecimalFormat("##.##").format(entity instanceof LivingEntity _livEnt30 ? _livEnt30.getHealth() : -1)), true);
					} else if (entity instanceof PM1910SeatEntity) {
						// Seat types also report their water level, read from the entity's synced
						// data; the fallback 0 would apply only if the instanceof check failed.
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("HP: " + new DecimalFormat("##.##").format(entity instanceof LivingEntity _livEnt33 ? _livEnt33.getHealth() : -1)
									+ " Water Level: " + (entity instanceof PM1910SeatEntity _datEntI32 ? _datEntI32.getEntityData().get(PM1910SeatEntity.DATA_water_level) : 0)), true);
					} else if (entity instanceof MG08Entity) {
						// Health only, formatted like the branch above.
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("HP: " + new DecimalFormat("##.##").format(entity instanceof LivingEntity _livEnt36 ? _livEnt36.getHealth() : -1)), true);
					} else if (entity instanceof MG08SeatEntity) {
						// Health plus this seat's synced water level.
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("HP: " + new DecimalFormat("##.##").format(entity instanceof LivingEntity _livEnt39 ? _livEnt39.getHealth() : -1)
									+ " Water Level: " + (entity instanceof MG08SeatEntity _datEntI35 ? _datEntI35.getEntityData().get(MG08SeatEntity.DATA_water_level) : 0)), true);
					} else if (entity instanceof MG07Entity) {
						// Health only, formatted like the first inspect branch.
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("HP: " + new DecimalFormat("##.##").format(entity instanceof LivingEntity _livEnt42 ? _livEnt42.getHealth() : -1)), true);
					} else if (entity instanceof MG07SeatEntity) {
						// Health plus this seat's synced water level.
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("HP: " + new DecimalFormat("##.##").format(entity instanceof LivingEntity _livEnt45 ? _livEnt45.getHealth() : -1)
									+ " Water Level: " + (entity instanceof MG07SeatEntity _datEntI44 ? _datEntI44.getEntityData().get(MG07SeatEntity.DATA_water_level) : 0)), true);
					}
				}
			}
		}
	}
}
