// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options f_91066_ = new Options();
    public final EntityModelSet entityModels = new EntityModelSet();
    public SoundManager soundManager = new SoundManager();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public boolean paused;

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Paused changes only when set directly; Minecraft recomputes its pause flag every tick.
     */
    public boolean m_91104_() { return paused; }
    public SoundManager m_91106_() { return soundManager; }
    public EntityModelSet m_167973_() { return entityModels; }
}
