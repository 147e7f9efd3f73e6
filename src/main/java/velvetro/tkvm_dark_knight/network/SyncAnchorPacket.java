/*
 * Carries an optional block position to the client, which hands it to ArenaVFXHandler as the
 * active anchor. Encoding writes a presence flag, then the position only if present; decoding
 * reads in the same order, so null round-trips as null.
 */
package velvetro.tkvm_dark_knight.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

import velvetro.tkvm_dark_knight.client.ArenaVFXHandler;

public class SyncAnchorPacket {
    private final boolean hasAnchor;
    private final BlockPos pos;

    public SyncAnchorPacket(BlockPos pos) {
        // A null position is allowed and means there is no anchor.
        this.hasAnchor = pos != null;
        this.pos = pos;
    }

    public static void encode(SyncAnchorPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.hasAnchor);
        if (msg.hasAnchor) {
            buf.m_130064_(msg.pos);
        }
    }

    public static SyncAnchorPacket decode(FriendlyByteBuf buf) {
        boolean hasAnchor = buf.readBoolean();
        BlockPos pos = hasAnchor ? buf.m_130135_() : null;
        return new SyncAnchorPacket(pos);
    }

    public static void handle(SyncAnchorPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // Enqueued so the anchor change runs on the main thread.
        ctx.enqueueWork(() -> {
            // Client-side logic
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                ArenaVFXHandler.setActiveAnchor(msg.pos);
            });
        });
        ctx.setPacketHandled(true);
    }
}
