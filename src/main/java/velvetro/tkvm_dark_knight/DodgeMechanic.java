/*
 * For a live boss, looks for moving arrows within four blocks that are aimed at it and were shot
 * by a server player. The first one whose spot 3.5 blocks behind the shooter passes m_45756_ moves
 * the boss there between two smoke clouds. The boss takes the shooter's m_146908_ rotation, two
 * sounds play, and a cooldown starts. The cooldown is kept under dodgeCooldown in the entity's
 * persistent data, so it lasts across calls.
 */
package velvetro.tkvm_dark_knight;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// Implements the boss's reactive dodge teleport when an incoming arrow is about to connect with it.
public class DodgeMechanic {

    /**
     * After a dodge, the next ten calls only count down from 10 to 0, so the eleventh call can
     * dodge again.
     */
    private static final int COOLDOWN_TICKS = 10;
    private static final double BEHIND_DISTANCE = 3.5;

    public static void execute(ServerLevel level, Entity boss) {
        if (boss == null || !boss.m_6084_()) return;

        CompoundTag data = boss.getPersistentData();

        int currentCooldown = data.m_128451_("dodgeCooldown");
        if (currentCooldown > 0) {
            data.m_128405_("dodgeCooldown", currentCooldown - 1);
            return;
        }

        // Look for arrows within four blocks of the boss.
        AABB detectBox = boss.m_20191_().m_82400_(4.0D);

        List<AbstractArrow> arrows = level.m_45976_(AbstractArrow.class, detectBox);

        for (AbstractArrow arrow : arrows) {
            Vec3 arrowVel = arrow.m_20184_();

            if (arrowVel.m_82556_() < 0.1D) {
                continue;
            }

            // The dot product tells whether the arrow is heading for the boss.
            Vec3 toBoss = boss.m_20182_().m_82546_(arrow.m_20182_()).m_82541_();
            Vec3 arrowDir = arrowVel.m_82541_();

            // 0.7 is the cosine of about 45.6 degrees, so with unit vectors an arrow heading more
            // than that off the line to the boss is ignored.
            if (toBoss.m_82526_(arrowDir) < 0.7D) {
                continue;
            }

            Entity owner = arrow.m_19749_();
            if (!(owner instanceof ServerPlayer player)) {
                continue;
            }

            Vec3 lookAngle = player.m_20154_();

            // Subtracting the look vector puts the spot behind the player: looking along +Z from x
            // 0, z 0 gives x 0, z -3.5. Looking 60 degrees up or down shortens that to 1.75
            // blocks.
            double tx = player.m_20185_() - lookAngle.f_82479_ * BEHIND_DISTANCE;
            double tz = player.m_20189_() - lookAngle.f_82481_ * BEHIND_DISTANCE;
            double ty = player.m_20186_();

            // The boss's own box is moved by the same offset, so the check uses its real size at
            // the destination.
            AABB targetBounds = boss.m_20191_().m_82386_(
                    tx - boss.m_20185_(),
                    ty - boss.m_20186_(),
                    tz - boss.m_20189_()
            );

            // A failed check moves on to the next arrow instead of ending the search.
            if (!level.m_45756_(boss, targetBounds)) {
                continue;
            }

            spawnSmokeCloud(level, boss.m_20182_());

            boss.m_6021_(tx, ty, tz);

            boss.m_146922_(player.m_146908_());
            boss.m_5616_(player.m_146908_());

            level.m_6263_(null, boss.m_20185_(), boss.m_20186_(), boss.m_20189_(), SoundEvents.f_12558_, SoundSource.HOSTILE, 1.0f, 1.0f);
            level.m_6263_(null, boss.m_20185_(), boss.m_20186_(), boss.m_20189_(), SoundEvents.f_11937_, SoundSource.HOSTILE, 0.6f, 0.8f);

            spawnSmokeCloud(level, boss.m_20182_());

            data.m_128405_("dodgeCooldown", COOLDOWN_TICKS);

            boss.m_20334_(0, 0, 0);
            break;
        }
    }

    private static void spawnSmokeCloud(ServerLevel level, Vec3 pos) {
        level.m_8767_(ParticleTypes.f_123755_, pos.f_82479_, pos.f_82480_ + 1.0D, pos.f_82481_, 15, 0.2D, 0.5D, 0.2D, 0.05D);
    }
}
