/*
 * Carries a key press or release from client to server and maps the key code to its action
 * procedure. The record holds an int key code and a pressed flag, which STREAM_CODEC writes as an
 * int followed by a boolean. The client runs pressAction directly and also sends this message, and
 * handleData runs the same dispatch for the player in the receiving context.
 */
package net.taltenix.felsmgr.network;

import net.taltenix.felsmgr.FelsMgrMod;
import net.taltenix.felsmgr.procedures.DismountAProcedure;
import net.taltenix.felsmgr.procedures.ElevationDownAProcedure;
import net.taltenix.felsmgr.procedures.ElevationUpAProcedure;
import net.taltenix.felsmgr.procedures.KeyDetectBoltAProcedure;
import net.taltenix.felsmgr.procedures.KeyDetectShotActionProcedure;
import net.taltenix.felsmgr.procedures.KeyDetectShotReleaseProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record FelsMgrModKeyMessage(int key, boolean pressed) implements CustomPacketPayload {
	/**
	 * These codes must match the values the key bindings pass; a code outside 0 to 4 falls through
	 * every branch of pressAction and does nothing.
	 */
	public static final int SHOT = 0, BOLT = 1, ELEVATION_UP = 2, ELEVATION_DOWN = 3, DISMOUNT = 4;
	public static final Type<FelsMgrModKeyMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(FelsMgrMod.MODID, "key"));
	public static final StreamCodec<RegistryFriendlyByteBuf, FelsMgrModKeyMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, FelsMgrModKeyMessage message) -> {
		buffer.writeInt(message.key);
		buffer.writeBoolean(message.pressed);
	}, (RegistryFriendlyByteBuf buffer) -> new FelsMgrModKeyMessage(buffer.readInt(), buffer.readBoolean()));

	@Override
	public Type<FelsMgrModKeyMessage> type() {
		return TYPE;
	}

	public static void handleData(FelsMgrModKeyMessage message, IPayloadContext context) {
		pressAction(context.player(), message.key, message.pressed);
	}

	public static void pressAction(Player entity, int key, boolean pressed) {
		// SHOT is the only key with a separate release action. For every other key the pressed
		// flag is ignored, so a release message for one of them would run its press action again.
		if (key == SHOT && pressed)
			KeyDetectShotActionProcedure.execute(entity);
		else if (key == SHOT)
			KeyDetectShotReleaseProcedure.execute(entity);
		else if (key == BOLT)
			KeyDetectBoltAProcedure.execute(entity.level(), entity);
		else if (key == ELEVATION_UP)
			ElevationUpAProcedure.execute(entity);
		else if (key == ELEVATION_DOWN)
			ElevationDownAProcedure.execute(entity);
		else if (key == DISMOUNT)
			DismountAProcedure.execute(entity.level(), entity);
	}
}
