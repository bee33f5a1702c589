// Stand-in for NeoForge 21.1's PacketDistributor.
package net.neoforged.neoforge.network;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
public final class PacketDistributor {
	public static final Map<ResourceLocation, Object[]> PAYLOADS = new HashMap<>();
	record Context(Player player, PacketFlow flow) implements IPayloadContext {}
	/**
	 * Codec round trip, then handler runs inline; NeoForge sends over the network.
	 */
	static void send(CustomPacketPayload payload, PacketFlow flow, Player receiver) {
		Object[] e = PAYLOADS.get(payload.type().id());
		if (e == null || e[2] != flow)
			throw new IllegalStateException("Payload " + payload.type().id() + " may not be sent " + flow);
		StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload> codec = (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) e[0];
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), receiver.registryAccess());
		codec.encode(buf, payload);
		((IPayloadHandler<CustomPacketPayload>) e[1]).handle(codec.decode(buf), new Context(receiver, flow));
	}
	/**
	 * Sender is the server's first listed player, unlike NeoForge.
	 */
	public static void sendToServer(CustomPacketPayload payload) { send(payload, PacketFlow.SERVERBOUND, ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayers().get(0)); }
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		Minecraft mc = Minecraft.getInstance();
		// Only the local client player receives; NeoForge sends to any.
		if (mc.player != null && mc.player.getId() == player.getId())
			send(payload, PacketFlow.CLIENTBOUND, mc.player);
	}
	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) { level.players().forEach(p -> sendToPlayer(p, payload)); }
}
