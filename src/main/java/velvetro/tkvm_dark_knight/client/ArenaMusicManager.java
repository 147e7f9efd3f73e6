/*
 * Plays one looping arena track on the client and keeps other music quiet while it runs.
 * ArenaVFXHandler calls update each client tick, passing whether combat music is wanted and
 * whether phase two applies. update starts, swaps or fades out the single static activeTrack.
 * While isMusicActive is true, onPlaySound cancels other MUSIC sounds, and ArenaTrackInstance
 * fades its own volume in and out in m_7788_.
 */
package velvetro.tkvm_dark_knight.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import velvetro.tkvm_dark_knight.Config;

@Mod.EventBusSubscriber(modid = "tkvm_dark_knight", value = Dist.CLIENT)
public class ArenaMusicManager {
    /**
     * Both null and a track whose m_7801_ is true count as no music playing.
     */
    private static ArenaTrackInstance activeTrack;

    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        // Block other MUSIC category sounds while the arena track plays.
        // Other categories are left alone.
        if (isMusicActive() && event.getSound().m_8070_() == SoundSource.MUSIC) {
            // Whitelist our own music so it doesn't block itself
            if (event.getSound().m_7904_().m_135815_().contains("ancient_guardian"))
                return;
            event.setSound(null);
        }
    }

    private static void startNewTrack(boolean phaseTwo) {
        Minecraft mc = Minecraft.m_91087_();
        mc.m_91106_().m_120386_(null, SoundSource.MUSIC);
        SoundEvent sound = ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("tkvm_dark_knight", "ancient_guardian_loop"));
        // If the loop is not registered, no track starts and activeTrack keeps its previous value.
        if (sound != null) {
            activeTrack = new ArenaTrackInstance(sound, phaseTwo);
            mc.m_91106_().m_120367_(activeTrack);
        }
    }

    public static void update(boolean shouldPlay, boolean isPhaseTwo) {
        Minecraft mc = Minecraft.m_91087_();
        // Out of a world, a track the game has already cut is dropped, so it blocks no other music.
        if (mc.f_91074_ == null)
            shouldPlay = false;

        // Global toggle check
        if (!Config.ENABLE_ARENA_MUSIC.get())
            shouldPlay = false;

        if (shouldPlay) {
            // A new track starts when none exists or the old one has ended, for example after
            // ArenaTrackInstance finished its fade-out.
            if (activeTrack == null || activeTrack.m_7801_()) {
                startNewTrack(isPhaseTwo);
            } else if (isPhaseTwo && !activeTrack.isPhaseTwo()) {
                // startNewTrack stops all music first, so the old instance is cut rather than
                // faded.
                activeTrack.stopTrack();
                // Phase only escalates: a phase-two track is kept when isPhaseTwo later turns
                // false.
                startNewTrack(true);
            }
        } else {
            if (activeTrack != null && !activeTrack.m_7801_()) {
                activeTrack.stopTrack();
                // Dropping the reference right after stopTrack makes isMusicActive false at once,
                // so onPlaySound stops blocking other music while this track is still fading.
                activeTrack = null;
            }
        }
    }

    public static boolean isMusicActive() {
        return activeTrack != null && !activeTrack.m_7801_();
    }

    private static class ArenaTrackInstance extends AbstractTickableSoundInstance {
        private boolean fadingOut = false;
        private final boolean phaseTwo;

        protected ArenaTrackInstance(SoundEvent sound, boolean phaseTwo) {
            super(sound, SoundSource.MUSIC, RandomSource.m_216327_());
            this.f_119578_ = true;
            this.phaseTwo = phaseTwo;
            // f_119574_ is the only value the constructor sets differently per phase: 1.08 for
            // phase two, 1.0 otherwise.
            this.f_119574_ = phaseTwo ? 1.08f : 1.0f;
            this.f_119573_ = 0.01f;
            this.f_119582_ = true;
            this.f_119575_ = 0;
            this.f_119576_ = 0;
            this.f_119577_ = 0;
        }

        @Override
        public void m_7788_() {
            // Each call moves f_119573_ by 0.05. From 0.01 it passes 1.0 after 20 calls and then
            // stays there. Once fading, it drops 0.05 per call, and m_119609_ runs on reaching
            // zero, about 20 calls from full.
            if (fadingOut) {
                this.f_119573_ -= 0.05f;
                if (this.f_119573_ <= 0.0f)
                    this.m_119609_();
            } else if (this.f_119573_ < 1.0f) {
                this.f_119573_ += 0.05f;
            }
        }

        /**
         * Only sets the flag; m_7788_ does the fading and stopping.
         */
        public void stopTrack() {
            this.fadingOut = true;
        }

        public boolean isPhaseTwo() {
            return phaseTwo;
        }
    }
}
