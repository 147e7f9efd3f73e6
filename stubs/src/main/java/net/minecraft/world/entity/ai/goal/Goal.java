// Stand-in for Minecraft's Goal: the mob ticks each of its goals every server tick.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public void tick() {}
}
