/*
 * Entry point of the mod. The constructor hooks every deferred registry and the networking setup
 * onto the mod event bus, and subscribes this instance to the game bus so that tick runs after
 * each server tick. Three payload types are registered: two go to clients and one goes to the
 * server. queueServerWork lets other code schedule a Runnable some number of server ticks ahead,
 * and tick counts each entry down, then runs and removes the entries that reach zero.
 */
package net.taltenix.felsmgr;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.taltenix.felsmgr.init.FelsMgrModBlockEntities;
import net.taltenix.felsmgr.init.FelsMgrModBlocks;
import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.init.FelsMgrModMenus;
import net.taltenix.felsmgr.init.FelsMgrModParticleTypes;
import net.taltenix.felsmgr.init.FelsMgrModSounds;
import net.taltenix.felsmgr.init.FelsMgrModTabs;
import net.taltenix.felsmgr.network.FelsMgrModKeyMessage;
import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.taltenix.felsmgr.procedures.SetupAnimationsProcedure;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("fels_mgr")
public class FelsMgrMod {
	public static final String MODID = "fels_mgr";

	public FelsMgrMod(IEventBus modEventBus) {
		// Registering on the game event bus is how the non-static tick handler receives
		// ServerTickEvent.Post.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		FelsMgrModSounds.REGISTRY.register(modEventBus);
		FelsMgrModBlocks.REGISTRY.register(modEventBus);
		FelsMgrModBlockEntities.REGISTRY.register(modEventBus);
		FelsMgrModItems.REGISTRY.register(modEventBus);
		FelsMgrModEntities.REGISTRY.register(modEventBus);
		FelsMgrModTabs.REGISTRY.register(modEventBus);
		FelsMgrModParticleTypes.REGISTRY.register(modEventBus);
		FelsMgrModMenus.REGISTRY.register(modEventBus);
		FelsMgrModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// The registrar is scoped to MODID, and each payload's TYPE, STREAM_CODEC and handler must
		// match on client and server.
		PayloadRegistrar registrar = event.registrar(MODID);
		registrar.playToClient(FelsMgrModVariables.PlayerVariablesSyncMessage.TYPE, FelsMgrModVariables.PlayerVariablesSyncMessage.STREAM_CODEC, FelsMgrModVariables.PlayerVariablesSyncMessage::handleData);
		registrar.playToClient(SetupAnimationsProcedure.FelsMgrModAnimationMessage.TYPE, SetupAnimationsProcedure.FelsMgrModAnimationMessage.STREAM_CODEC, SetupAnimationsProcedure.FelsMgrModAnimationMessage::handleData);
		registrar.playToServer(FelsMgrModKeyMessage.TYPE, FelsMgrModKeyMessage.STREAM_CODEC, FelsMgrModKeyMessage::handleData);
	}

	/**
	 * Each entry pairs an action with its remaining tick count. The concurrent queue allows
	 * entries to be added while tick is iterating, including from inside a running action.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Example: a delay of 3 runs the action at the end of the third server tick after queueing.
	 * The delay must be at least 1, because the count is decremented before the comparison. A
	 * value of 0 or less skips past zero, and that entry stays queued without ever running.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		// Due entries are collected first and run afterwards, so no action runs in the middle of
		// the countdown pass.
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getKey().run());
		// Removal happens only after all due actions have run. Entries queued by those actions are
		// not in the list, so they survive.
		workQueue.removeAll(actions);
	}
}
