// Stand-in for NeoForge 21.1's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
public class PayloadRegistrar {
	<T extends CustomPacketPayload> PayloadRegistrar play(CustomPacketPayload.Type<T> type, Object codec, Object handler, PacketFlow flow) {
		if (PacketDistributor.PAYLOADS.put(type.id(), new Object[]{codec, handler, flow}) != null)
			throw new IllegalStateException("Duplicate payload " + type.id());
		return this;
	}
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { return play(type, codec, handler, PacketFlow.SERVERBOUND); }
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { return play(type, codec, handler, PacketFlow.CLIENTBOUND); }
}
