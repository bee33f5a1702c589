/*
 * Keeps per-player state in a serializable data attachment and copies it from server to client.
 * PLAYER_VARIABLES creates a fresh PlayerVariables for each player, and the attachment is saved
 * and loaded through serializeNBT and deserializeNBT. On login the server sends the whole tag in a
 * PlayerVariablesSyncMessage, and the receiving side overwrites its copy field by field. Changes
 * made later need another sync before the client sees them.
 */
package net.taltenix.felsmgr.network;

import java.util.function.Supplier;

import net.taltenix.felsmgr.FelsMgrMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class FelsMgrModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, FelsMgrMod.MODID);
	/**
	 * AttachmentType.serializable makes the attachment save and load with the player through the
	 * NBT methods below.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		event.getEntity().getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public boolean player_sitting = false;
		public boolean playing_anim = false;
		public boolean key_detect_shot = false;
		public boolean key_detect_bolt = false;
		/**
		 * Stored as a raw double; GunElevationTextProcedure prints it without formatting.
		 */
		public double player_elevation = 0;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("player_sitting", player_sitting);
			nbt.putBoolean("playing_anim", playing_anim);
			nbt.putBoolean("key_detect_shot", key_detect_shot);
			nbt.putBoolean("key_detect_bolt", key_detect_bolt);
			nbt.putDouble("player_elevation", player_elevation);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// A missing key reads as false or 0, so a tag without a field resets that field to its
			// default.
			player_sitting = nbt.getBoolean("player_sitting");
			playing_anim = nbt.getBoolean("playing_anim");
			key_detect_shot = nbt.getBoolean("key_detect_shot");
			key_detect_bolt = nbt.getBoolean("key_detect_bolt");
			player_elevation = nbt.getDouble("player_elevation");
		}

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends anything, so a call on the client side does nothing and a
			// sync has to start from the server.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(serializeNBT(entity.registryAccess())));
		}
	}

	public record PlayerVariablesSyncMessage(CompoundTag data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(FelsMgrMod.MODID, "player_variables_sync"));
		/**
		 * The whole tag goes through writeNbt, so each sync carries every field, not only the ones
		 * that changed.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data), (RegistryFriendlyByteBuf buffer) -> new PlayerVariablesSyncMessage(buffer.readNbt()));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(PlayerVariablesSyncMessage message, IPayloadContext context) {
			// The message has no player id, so it always updates the attachment of the context's
			// own player.
			context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data);
		}
	}
}
