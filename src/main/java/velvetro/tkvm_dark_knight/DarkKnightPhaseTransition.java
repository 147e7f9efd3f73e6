/*
 * Applies the boss's second-phase effects whenever m_21223_ is at most half of m_21233_. In that
 * state, a HEAD slot stack that fails m_41619_ is replaced with ItemStack.f_41583_. That
 * replacement comes with a burst of two sounds, a particle ring, and an explosion packet with no
 * blocks and zero power for players under 1024 by m_20280_. Each call on an even tick count also
 * emits one particle per player under 4096 from a point just behind and above the knight.
 */
package velvetro.tkvm_dark_knight;

import java.util.Collections;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import velvetro.tkvm_dark_knight.entity.DarkKnightEntity;

public class DarkKnightPhaseTransition {
    public static void execute(ServerLevel serverLevel, DarkKnightEntity knight) {
        if (knight.m_21223_() <= knight.m_21233_() / 2.0F) {
            if (!knight.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
                knight.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                double x = knight.m_20185_();
                double y = knight.m_20186_();
                double z = knight.m_20189_();
                serverLevel.m_6263_(null, x, y, z, SoundEvents.f_11894_, SoundSource.HOSTILE, 2.5F, 0.5F);
                serverLevel.m_6263_(null, x, y, z, SoundEvents.f_12090_, SoundSource.HOSTILE, 2.0F, 0.2F);
                serverLevel.m_8767_(ParticleTypes.f_123812_, x, y + 1.0, z, 2, 0.0, 0.0, 0.0, 0.0);

                // Eighteen directions, 0 to 340 degrees in 20-degree steps, each spawning 3
                // particles.
                for(int i = 0; i < 360; i += 20) {
                    double rad = Math.toRadians(i);
                    serverLevel.m_8767_(ParticleTypes.f_123765_, x, y + 0.5, z, 3, Math.cos(rad) * 0.5, 0.1F, Math.sin(rad) * 0.5, 0.1F);
                }

                for(ServerPlayer player : serverLevel.m_6907_()) {
                    // 1024 is 32 × 32, and the trail loop's 4096 is 64 × 64.
                    if (player.m_20280_(knight) < 1024.0) {
                        player.f_8906_.m_9829_(new ClientboundExplodePacket(x, y, z, 0.0F, Collections.emptyList(), new Vec3(0.0, 0.2, 0.0)));
                    }
                }
            }

            // Only even counter values emit, e.g. 10 and 12 but not 11, halving the trail rate.
            if (knight.f_19797_ % 2 == 0) {
                float yRot = knight.m_146908_();
                double rad = Math.toRadians(yRot);
                // For a yaw of 0 the offset is (0, -0.3), and for 90 it is (+0.3, 0). For example,
                // x 5, z 10 at yaw 0 gives 5, 9.7.
                double backX = knight.m_20185_() + Math.sin(rad) * 0.3;
                double backZ = knight.m_20189_() - Math.cos(rad) * 0.3;
                double backY = knight.m_20186_() + 1.3;

                for(ServerPlayer player : serverLevel.m_6907_()) {
                    if (player.m_20280_(knight) < 4096.0) {
                        serverLevel.m_8624_(player, ParticleTypes.f_123755_, true, backX + (knight.m_217043_().m_188500_() - 0.5) * 0.2, backY + (knight.m_217043_().m_188500_() - 0.5) * 0.3, backZ + (knight.m_217043_().m_188500_() - 0.5) * 0.2, 1, 0.01, 0.05, 0.01, 0.02);
                    }
                }
            }
        }

    }
}
