/*
 * Stages the boss's death on the server. trigger plays one sound at the knight's position, then
 * starts a Tracker that listens on the Forge event bus for 60 level ticks. On each END-phase tick
 * of the same level, the tracker may strike lightning on a ring 40 to 44 blocks from that spot and
 * scatters 15 particles around it. On its last tick it releases a 150-particle burst and a second
 * sound, then unregisters. Only the coordinates are copied into the tracker, so it does not depend
 * on the knight entity afterwards.
 */
package velvetro.tkvm_dark_knight;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import velvetro.tkvm_dark_knight.entity.DarkKnightEntity;

// Drives the death staging: lightning around the arena, particles and a closing sound.
public class DarkKnightDeathSequence {

    public static void trigger(ServerLevel serverLevel, DarkKnightEntity knight) {

        double x = knight.m_20185_();
        double y = knight.m_20186_();
        double z = knight.m_20189_();

        serverLevel.m_6263_(
                null, x, y + 1, z,
                SoundEvents.f_12556_,
                SoundSource.HOSTILE,
                3.0f, 0.3f
        );

        // The instance is not stored anywhere here; the event bus registration keeps it reachable
        // until it unregisters itself.
        new Tracker(serverLevel, x, y, z, 60);
    }

    // Registers itself on the event bus and unregisters once its ticks run out.
    private static class Tracker {
        private final ServerLevel world;
        private final double x;
        private final double y;
        private final double z;
        private int ticksRemaining;

        public Tracker(ServerLevel world, double x, double y, double z, int duration) {
            this.world = world;
            this.x = x;
            this.y = y;
            this.z = z;
            ticksRemaining = duration;
            MinecraftForge.EVENT_BUS.register(this);
        }

        @SubscribeEvent
        public void onTick(TickEvent.LevelTickEvent event) {
            if (event.phase != TickEvent.Phase.END) return;
            // Every loaded level raises this event, so ticks of other levels are skipped without
            // shortening the countdown.
            if (event.level != world) return;

            ticksRemaining--;

            // Counting down from 60, ticks with 59 down to 6 remaining are eligible, 54 in all,
            // each with a 40% chance of a burst; the last five ticks get no lightning.
            if (ticksRemaining > 5 && world.m_213780_().m_188501_() < 0.4f) {
                int burstCount = 1 + world.m_213780_().m_188503_(4); // 1–4 strikes
                for (int i = 0; i < burstCount; i++) {
                    spawnPerimeterLightning(world, x, y, z);
                }
            }

            for (int i = 0; i < 15; i++) {
                // Offsets are uniform within ±3 on x and z and ±2 on y, around a point one block
                // above the death position.
                double ox = (world.m_213780_().m_188500_() - 0.5) * 6;
                double oy = (world.m_213780_().m_188500_() - 0.5) * 4;
                double oz = (world.m_213780_().m_188500_() - 0.5) * 6;

                world.m_8767_(
                        ParticleTypes.f_123765_,
                        x + ox,
                        y + 1 + oy,
                        z + oz,
                        1,
                        0.05, 0.05, 0.05,
                        0.02
                );
            }

            // Reached on the 60th counted tick; unregistering here makes the final burst and sound
            // happen exactly once.
            if (ticksRemaining <= 0) {
                world.m_8767_(
                        ParticleTypes.f_123765_,
                        x, y + 1, z,
                        150, 3.0, 2.0, 3.0, 0.05
                );

                world.m_6263_(
                        null, x, y + 1, z,
                        SoundEvents.f_11914_,
                        SoundSource.HOSTILE,
                        2.0f, 0.5f
                );

                MinecraftForge.EVENT_BUS.unregister(this);
            }
        }

        private void spawnPerimeterLightning(ServerLevel world, double centerX, double centerY, double centerZ) {
            double angle = world.m_213780_().m_188500_() * Math.PI * 2;
            double radius = 40 + world.m_213780_().m_188500_() * 4;

            double sx = centerX + Math.cos(angle) * radius;
            double sz = centerZ + Math.sin(angle) * radius;

            // The int casts truncate toward zero, e.g. -3.7 becomes -3 rather than -4.
            BlockPos strikePos = new BlockPos((int) sx, (int) centerY, (int) sz);

            LightningBolt bolt = EntityType.f_20465_.m_20615_(world);
            if (bolt != null) {
                bolt.m_20219_(Vec3.m_82539_(strikePos));
                bolt.m_20874_(true);
                world.m_7967_(bolt);
            }
        }
    }
}
