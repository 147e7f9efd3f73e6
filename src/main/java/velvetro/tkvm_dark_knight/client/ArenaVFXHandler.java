/*
 * Drives arena effects on the client from the anchor set through setActiveAnchor. At each client
 * tick end it measures the player's distance to the anchor and scans nearby DarkKnightEntity
 * instances for combat and phase two. It then feeds ArenaMusicManager.update, starts or stops the
 * wind loop, and spawns smoke and ash. combatActive and activeWindSound persist between ticks in
 * static fields, and ArenaWindSound reads the anchor back through getActiveAnchor.
 */
package velvetro.tkvm_dark_knight.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import velvetro.tkvm_dark_knight.entity.DarkKnightEntity;

@Mod.EventBusSubscriber(modid = "tkvm_dark_knight", value = Dist.CLIENT)
public class ArenaVFXHandler {
    /**
     * These radii are compared with squared distances: combat can begin within MUSIC_RADIUS (900),
     * ends beyond NEAR_RADIUS (4096), and particles stop past FAR_RADIUS (65536).
     */
    private static final int MUSIC_RADIUS = 30;
    private static final int NEAR_RADIUS = 64;
    private static final int FAR_RADIUS = 256;

    private static BlockPos activeAnchorPos = null;
    private static ArenaWindSound activeWindSound = null;
    /**
     * Latches across ticks: it stays true until no living knight is found, the player leaves
     * NEAR_RADIUS, the anchor is null, or m_7500_ or m_5833_ holds for the player.
     */
    private static boolean combatActive = false;

    public static BlockPos getActiveAnchor() {
        return activeAnchorPos;
    }

    public static void setActiveAnchor(BlockPos pos) {
        activeAnchorPos = pos;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END || Minecraft.m_91087_().m_91104_())
            return;
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        ClientLevel world = mc.f_91073_;
        // Out of a world, the last world's anchor and music are forgotten.
        if (player == null || world == null) {
            activeAnchorPos = null;
            ArenaMusicManager.update(false, false);
            return;
        }

        if (activeAnchorPos == null) {
            combatActive = false;
            ArenaMusicManager.update(false, false);
            stopWind();
            return;
        }

        double distSqr = player.m_20275_(activeAnchorPos.m_123341_() + 0.5, activeAnchorPos.m_123342_(),
                activeAnchorPos.m_123343_() + 0.5);

        boolean phaseTwo = false;
        boolean anyBossAlive = false;
        // Knights are searched in the player's box grown by 64 blocks, so a knight far from the
        // player is ignored even if the anchor is near.
        List<DarkKnightEntity> knights = world.m_45976_(DarkKnightEntity.class,
                player.m_20191_().m_82400_(64.0));
        for (DarkKnightEntity knight : knights) {
            if (!knight.m_6084_())
                continue;
            anyBossAlive = true;
            if (player.m_7500_() || player.m_5833_()) {
                combatActive = false;
                if (knight.m_5448_() == player)
                    knight.m_6710_(null);
            } else if (!combatActive && distSqr <= MUSIC_RADIUS * MUSIC_RADIUS
                    && (knight.m_5448_() == player || knight.m_5912_() || knight.m_20270_(player) < 8.0f)) {
                // Entering combat needs the player within 30 blocks of the anchor and a knight
                // that targets them, has m_5912_ true, or is under 8 blocks away. For example, a
                // player 25 blocks out with a non-targeting knight 10 blocks away stays out of
                // combat.
                combatActive = true;
            }
            // Phase two applies if any living knight has m_21223_ at or below half of its m_21233_.
            if (knight.m_21223_() <= knight.m_21233_() / 2.0f)
                phaseTwo = true;
        }

        // Reset if out of relevant range
        if (!anyBossAlive || distSqr > NEAR_RADIUS * NEAR_RADIUS) {
            // Leaving combat uses the wider 64-block ring, so moving between 30 and 64 blocks
            // keeps the music going.
            combatActive = false;
        }

        ArenaMusicManager.update(combatActive, phaseTwo);
        // Wind plays only while arena music is not active, so the two alternate rather than
        // overlap, apart from fades, and only within the wind's 128 blocks.
        handleWindSound(mc, !ArenaMusicManager.isMusicActive() && distSqr < ArenaWindSound.MAX_DIST_SQR, phaseTwo);

        spawnArenaParticles(world, player, distSqr, phaseTwo);
    }

    private static void spawnArenaParticles(Level world, LocalPlayer player, double distSqr, boolean phaseTwo) {
        if (activeAnchorPos == null)
            return;
        // Skipping odd f_19797_ values halves the spawn rate.
        if (player.f_19797_ % 2 != 0)
            return; // Throttle to every 2 ticks for performance

        // Optimization: Don't spawn any particles if the arena is far out of view
        if (distSqr > FAR_RADIUS * FAR_RADIUS)
            return;

        // LOD Check: Get current graphic setting
        ParticleStatus particleStatus = Minecraft.m_91087_().f_91066_.m_231929_()
                .m_231551_();
        if (particleStatus == ParticleStatus.MINIMAL)
            return;

        // Reduction multiplier: 0.5 for DECREASED, 1.0 otherwise
        float settingMultiplier = (particleStatus == ParticleStatus.DECREASED) ? 0.5f : 1.0f;

        final RandomSource random = world.f_46441_;
        double ax = activeAnchorPos.m_123341_() + 0.5;
        double ay = activeAnchorPos.m_123342_();
        double az = activeAnchorPos.m_123343_() + 0.5;

        double windDrift = phaseTwo ? 1.2 : 0.4;

        // 1. Up-down "Wind Plumes" (Tall smoke line)
        int plumeCount = (int) ((phaseTwo ? 40 : 22) * settingMultiplier);
        double plumeRadius = phaseTwo ? 18.0 : 12.0;
        double plumeHeight = phaseTwo ? 70.0 : 45.0;

        for (int i = 0; i < plumeCount; i++) {
            double angle = random.m_188500_() * Math.PI * 2.0;
            // The square root of a uniform value spreads plumes evenly over the disk's area rather
            // than crowding the center; half land beyond about 0.71 of plumeRadius.
            double r = Math.sqrt(random.m_188500_()) * plumeRadius;
            double px = ax + Math.cos(angle) * r;
            double pz = az + Math.sin(angle) * r;
            double py = ay + (random.m_188500_() * plumeHeight);

            // Use smoke and falling ash for "vertical wind" look
            world.m_6485_(ParticleTypes.f_123755_, true, px, py, pz, windDrift * 0.5, 0.14, 0);
            // Every fourth plume adds an ash particle 6 blocks higher: 22 plumes give 6 (indices 0
            // to 20), and 40 give 10.
            if (i % 4 == 0) {
                world.m_6485_(ParticleTypes.f_123783_, true, px, py + 6, pz, windDrift, phaseTwo ? -0.2 : -0.06, 0);
            }
        }

        // 2. Wide Arena Smog (Horizontal spread)
        // Stops generating when player is very far
        if (distSqr > NEAR_RADIUS * NEAR_RADIUS) {
            // Far enough that small particles vanished anyway
            return;
        }

        // Density reduction inside the arena
        boolean isInside = distSqr <= MUSIC_RADIUS * MUSIC_RADIUS;
        // Inside 30 blocks the smog covers a 60-block square at 0.3 density. Out to 64 blocks it
        // covers a 128-block square at full density.
        double spread = (isInside ? MUSIC_RADIUS : NEAR_RADIUS) * 2.0;
        float density = isInside ? 0.3f : 1.0f; // Lower density inside the arena

        // Counts truncate. Inside, in phase one, smoke is (int)(30 × 0.3) = 9 and ash is (int)(18
        // × 0.3) = 5; in phase two they are 20 and 13.
        int smokeCount = (int) ((phaseTwo ? 68 : 30) * settingMultiplier * density);
        int ashCount = (int) ((phaseTwo ? 45 : 18) * settingMultiplier * density);

        for (int i = 0; i < smokeCount; i++) {
            double px = ax + (random.m_188500_() - 0.5) * spread;
            double pz = az + (random.m_188500_() - 0.5) * spread;
            double py = ay + random.m_188500_() * 15.0;

            world.m_6485_(ParticleTypes.f_123755_, true, px, py, pz, windDrift, 0.02, 0.05);
            if (i % 3 == 0) {
                world.m_6485_(ParticleTypes.f_123762_, true, px, py, pz, windDrift * 0.8, 0.1, 0);
            }
        }

        for (int i = 0; i < ashCount; i++) {
            double px = ax + (random.m_188500_() - 0.5) * spread;
            double pz = az + (random.m_188500_() - 0.5) * spread;
            double py = ay + 10.0 + random.m_188500_() * 15.0;

            world.m_6485_(ParticleTypes.f_123783_, true, px, py, pz, windDrift * 1.5, phaseTwo ? -0.2 : -0.05, 0);
        }
    }

    private static void handleWindSound(Minecraft mc, boolean shouldPlay, boolean phaseTwo) {
        if (!shouldPlay) {
            stopWind();
            return;
        }
        // Keeps at most one wind loop. An existing loop for which m_120403_ returns true is kept,
        // and is replaced only when phase two begins over a phase-one loop. Otherwise a fresh loop
        // starts.
        if (activeWindSound != null && mc.m_91106_().m_120403_(activeWindSound)) {
            if (phaseTwo && !activeWindSound.isPhaseTwo()) {
                stopWind();
                playWind(mc, true);
            }
        } else {
            playWind(mc, phaseTwo);
        }
    }

    private static void playWind(Minecraft mc, boolean phaseTwo) {
        SoundEvent windEvent = ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("tkvm_dark_knight", "wind_loop"));
        // Without a registered wind_loop nothing plays and activeWindSound is left as it was, so
        // the next tick tries again.
        if (windEvent == null)
            return;
        ArenaWindSound sound = new ArenaWindSound(windEvent, phaseTwo);
        mc.m_91106_().m_120367_(sound);
        activeWindSound = sound;
    }

    private static void stopWind() {
        if (activeWindSound != null) {
            // startStopping cuts the sound at once through m_119609_, without a fade. The
            // reference is dropped so the next playWind creates a new instance.
            activeWindSound.startStopping();
            activeWindSound = null;
        }
    }
}
