/*
 * Registers the mod's sound events in a deferred register under "fels_mgr". Each entry's registry
 * name matches the sound location it wraps, so code that plays a sound uses the holder and the
 * client looks up the same id. All eleven sounds use the variable-range form, so how far each is
 * heard depends on the volume it is played at.
 */
package net.taltenix.felsmgr.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

//Registry for sounds

public class FelsMgrModSounds {
	/**
	 * The holders below resolve only after this register is attached to the mod event bus; a sound
	 * definition with the same id must also exist in the mod's sound assets for anything to play.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "fels_mgr");
	/**
	 * createVariableRangeEvent sets the hearing range from playback volume instead of a fixed
	 * distance. At volume 1 or below a sound carries 16 blocks; at volume 4 it carries 64.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> MG_HIT = REGISTRY.register("mg_hit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fels_mgr", "mg_hit")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MG08_SHOOT = REGISTRY.register("mg08_shoot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fels_mgr", "mg08_shoot")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MG08_BOLT = REGISTRY.register("mg08_bolt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fels_mgr", "mg08_bolt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BELT = REGISTRY.register("belt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fels_mgr", "belt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> EMPTY_GUN = REGISTRY.register("empty_gun", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fels_mgr", "empty_gun")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BULLET_RIC = REGISTRY.register("bullet_ric", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fels_mgr", "bullet_ric")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STEAM = REGISTRY.register("steam", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fels_mgr", "steam")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MG07_SHOOT = REGISTRY.register("mg07_shoot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fels_mgr", "mg07_shoot")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MG07_BOLT = REGISTRY.register("mg07_bolt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fels_mgr", "mg07_bolt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BULLET_INSERT = REGISTRY.register("bullet_insert", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fels_mgr", "bullet_insert")));
	/**
	 * This is a sound event, separate from the WRENCH item of the same name in FelsMgrModItems.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> WRENCH = REGISTRY.register("wrench", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fels_mgr", "wrench")));
}
