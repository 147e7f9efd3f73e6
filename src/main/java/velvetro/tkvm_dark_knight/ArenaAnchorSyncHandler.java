/*
 * Runs on the server at the end of every twentieth tick of each player. It finds the nearest
 * registered arena anchor in that player's dimension and sends it to that player's client as a
 * SyncAnchorPacket. The last anchor sent is kept per player UUID, so a packet goes out only when
 * the result differs, including a change to null once the player is out of range. Logging out
 * drops the entry, so after the next login the first anchor found is sent again.
 */
package velvetro.tkvm_dark_knight;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

import velvetro.tkvm_dark_knight.network.SyncAnchorPacket;

// Tells each client which arena anchor is nearest, resending only when it changes.
@Mod.EventBusSubscriber(modid = "tkvm_dark_knight", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ArenaAnchorSyncHandler {
    private static final int SYNC_ENTER_RADIUS  = 256;
    private static final int SYNC_EXIT_RADIUS   = 288;
    private static final int SYNC_INTERVAL      = 20;

    /**
     * Keyed by player UUID. A stored null means null was the last value sent, and get() also
     * returns null for a missing key, so both cases behave the same.
     */
    private static final Map<UUID, BlockPos> lastSentAnchor = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        // Only counter values divisible by 20 pass, e.g. 0, 20 and 40, so the search runs once per
        // 20 ticks.
        if (player.f_19797_ % SYNC_INTERVAL != 0) return;

        UUID id = player.m_20148_();
        BlockPos previous = lastSentAnchor.get(id);

        BlockPos nearest = ArenaRegistry.getNearest(
                player.m_9236_().m_46472_(),
                player.m_20183_(),
                SYNC_ENTER_RADIUS
        );
        // While none lies within 256, an anchor already sent is kept until the player passes 288
        // blocks or it leaves the registry, so the 32-block gap stops flicker at the edge.
        if (nearest == null && previous != null
                && previous.m_123314_(player.m_20183_(), SYNC_EXIT_RADIUS)
                && ArenaRegistry.getAnchors(player.m_9236_().m_46472_()).contains(previous)) {
            nearest = previous;
        }

        if (!Objects.equals(nearest, previous)) {
            lastSentAnchor.put(id, nearest);
            Tkvm_dark_knight.PACKET_HANDLER.send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new SyncAnchorPacket(nearest)
            );
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        lastSentAnchor.remove(event.getEntity().m_20148_());
    }
}
