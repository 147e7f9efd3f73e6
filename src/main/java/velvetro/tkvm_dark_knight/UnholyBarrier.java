/*
 * Pushes players on the server off a circular wall of radius RADIUS around the nearest registered
 * arena anchor, checked at the end of every player tick. ArenaRegistry.getNearest supplies the
 * anchor, and the player's horizontal distance to the anchor's block center decides whether they
 * stand inside the wall band. If they do, their motion is overwritten and sent to their client,
 * together with a message, a sound and particles.
 */
package velvetro.tkvm_dark_knight;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "tkvm_dark_knight", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class UnholyBarrier {
    /**
     * The wall is the ring where the horizontal distance lies within THICKNESS of RADIUS, so from
     * 29.5 to 32.5 blocks from the anchor center.
     */
    private static final double RADIUS = 31.0;
    private static final double THICKNESS = 1.5;
    private static final double BOUNCE = 1.6;
    /**
     * Anchors farther than this from the player are not found, so with no anchor in range the tick
     * does nothing.
     */
    private static final double ANCHOR_SEARCH_RADIUS = 50.0;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        
        if (player.m_7500_() || player.m_5833_()) return;

        // Lookup anchor from registry
        BlockPos anchorPos = ArenaRegistry.getNearest(player.m_9236_().m_46472_(), player.m_20183_(), ANCHOR_SEARCH_RADIUS);
        if (anchorPos == null) return;
        
        Vec3 center = new Vec3(anchorPos.m_123341_() + 0.5, anchorPos.m_123342_(), anchorPos.m_123343_() + 0.5);

        // Players within 6 blocks above the anchor are not pushed
        if (player.m_20186_() >= center.f_82480_ && player.m_20186_() <= center.f_82480_ + 6.0) return;

        // Horizontal Distance
        double dx = player.m_20185_() - center.f_82479_;
        double dz = player.m_20189_() - center.f_82481_;
        double dist = Math.sqrt(dx * dx + dz * dz);
        
        if (Math.abs(dist - RADIUS) > THICKNESS) return;

        // Safety Zero Check
        if (dist < 0.01) dist = 0.01;

        // High-Velocity Knockback Wind
        double multiplier = dist < RADIUS ? 1.0 : -1.0;
        // The push sends the player back to the side of the wall they came from. At dx 30, dz 0
        // (dist 30, inside), vx is 1.6 and the motion set below is -1.6, toward the anchor. At
        // dist 32 the multiplier flips and the motion is +1.6, outward.
        double vx = (dx / dist) * BOUNCE * multiplier;
        double vz = (dz / dist) * BOUNCE * multiplier;
        
        player.m_20334_(-vx, 0.42, -vz); 
        player.f_19864_ = true;
        // The packet goes straight to the player's own client, so the push shows at once. The
        // message, sound and particles below repeat on every tick the player stays in the band.
        player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(player));

        // Effects
        player.m_240418_(Component.m_237113_("§l§4The Cursed Winds push you away..."), true);
        player.m_6330_(SoundEvents.f_11893_, SoundSource.PLAYERS, 1.2f, 0.8f);
        
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123755_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 15, 0.2, 0.5, 0.2, 0.05);
        }
    }
}
