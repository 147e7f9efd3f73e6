// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    /**
     * Returns the unencoded message as packet.
     */
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) { return new PlayMessages.SpawnEntity(entity); }
}
