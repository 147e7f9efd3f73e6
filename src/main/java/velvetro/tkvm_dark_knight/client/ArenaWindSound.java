/*
 * Plays the arena wind loop, with a volume that follows the player's distance to the anchor from
 * ArenaVFXHandler.getActiveAnchor. It fades out and stops when the anchor or player is gone or the
 * player is 128 or more blocks away.
 */
package velvetro.tkvm_dark_knight.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class ArenaWindSound extends AbstractTickableSoundInstance {
    private static final float MAX_DIST = 128f;
    /**
     * Package-visible so ArenaVFXHandler starts wind only inside the same range where this sound
     * would otherwise fade itself out.
     */
    static final float MAX_DIST_SQR = MAX_DIST * MAX_DIST;
    private final boolean phaseTwo;

    public ArenaWindSound(SoundEvent sound, boolean phaseTwo) {
        super(sound, SoundSource.AMBIENT, RandomSource.m_216327_());
        this.f_119578_ = true;
        this.f_119579_ = 0;
        this.f_119573_ = 0.01f;
        this.f_119574_ = phaseTwo ? 3.5f : 1.0f;
        this.phaseTwo = phaseTwo;
        this.f_119582_ = true;
        this.f_119575_ = 0;
        this.f_119576_ = 0;
        this.f_119577_ = 0;
    }

    public boolean isPhaseTwo() {
        return phaseTwo;
    }

    @Override
    public void m_7788_() {
        BlockPos anchor = ArenaVFXHandler.getActiveAnchor();
        Minecraft mc = Minecraft.m_91087_();
        if (anchor == null || mc.f_91074_ == null) {
            fadeAndStop();
            return;
        }
        double distSqr = mc.f_91074_.m_20275_(anchor.m_123341_() + 0.5, anchor.m_123342_(), anchor.m_123343_() + 0.5);
        if (distSqr >= MAX_DIST_SQR) {
            fadeAndStop();
            return;
        }
        // Target volume falls linearly with squared distance, from 0.6 at the anchor down to a
        // 0.05 floor. At 64 blocks, distSqr 4096 gives a falloff of 0.75 and a target of 0.45.
        float falloff = 1f - (float) (distSqr / MAX_DIST_SQR);
        float targetVolume = Math.max(0.05f, 0.6f * falloff);
        // Volume steps by 0.01 per call toward the target, so from the initial 0.01 it needs about
        // 59 calls to reach 0.6.
        if (this.f_119573_ < targetVolume) {
            this.f_119573_ = Math.min(this.f_119573_ + 0.01f, targetVolume);
        } else if (this.f_119573_ > targetVolume) {
            this.f_119573_ = Math.max(this.f_119573_ - 0.01f, targetVolume);
        }
        this.f_119573_ = Math.max(0f, Math.min(this.f_119573_, 1f));
    }

    private void fadeAndStop() {
        // Fades at 0.02 per call, twice the approach rate, then stops once the volume reaches
        // zero.
        this.f_119573_ -= 0.02f;
        if (this.f_119573_ <= 0.0f)
            this.m_119609_();
    }

    public void startStopping() {
        this.m_119609_();
    }
}
