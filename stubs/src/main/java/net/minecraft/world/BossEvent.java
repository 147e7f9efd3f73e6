// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    public final Component name;
    protected float progress = 1;

    /**
     * Ignores color and overlay, which Minecraft stores.
     */
    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; }

    public void m_142711_(float progress) { this.progress = progress; }
    public float getProgress() { return progress; }

    public enum BossBarColor { RED }
    public enum BossBarOverlay { PROGRESS }
}
