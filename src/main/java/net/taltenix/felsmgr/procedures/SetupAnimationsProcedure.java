/*
 * Holds a client-side map from player to a namespaced animation id and fills it from server
 * messages. handleData looks up the entity id in the receiver's level and, if that entity is a
 * player, passes it to setAnimationClientside, which prefixes the mod id. Because the map is a
 * WeakHashMap, an entry can drop once its player object is no longer referenced.
 */
package net.taltenix.felsmgr.procedures;

import java.util.Map;
import java.util.WeakHashMap;

import net.taltenix.felsmgr.FelsMgrMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class SetupAnimationsProcedure {
	private static final Map<Player, String> ANIMATIONS = new WeakHashMap<>();

	public static void setAnimationClientside(Player player, String animation, boolean override) {
		// Without override an existing entry stays. For example, a stored "fels_mgr:a" is kept
		// when "b" arrives with override false, and becomes "fels_mgr:b" when it arrives with
		// override true.
		if (override || !ANIMATIONS.containsKey(player))
			ANIMATIONS.put(player, FelsMgrMod.MODID + ":" + animation);
	}

	public static String getAnimation(Player player) {
		// Returns null for a player with no entry.
		return ANIMATIONS.get(player);
	}

	public record FelsMgrModAnimationMessage(String animation, int entityId, boolean override) implements CustomPacketPayload {
		public static final Type<FelsMgrModAnimationMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(FelsMgrMod.MODID, "setup_animations"));
		public static final StreamCodec<RegistryFriendlyByteBuf, FelsMgrModAnimationMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, FelsMgrModAnimationMessage message) -> {
			buffer.writeUtf(message.animation);
			buffer.writeInt(message.entityId);
			buffer.writeBoolean(message.override);
		}, (RegistryFriendlyByteBuf buffer) -> new FelsMgrModAnimationMessage(buffer.readUtf(), buffer.readInt(), buffer.readBoolean()));

		@Override
		public Type<FelsMgrModAnimationMessage> type() {
			return TYPE;
		}

		public static void handleData(FelsMgrModAnimationMessage message, IPayloadContext context) {
			// An entity id that is not in the level, or that belongs to something other than a
			// player, is ignored.
			if (context.player().level().getEntity(message.entityId) instanceof Player player)
				setAnimationClientside(player, message.animation, message.override);
		}
	}
}
