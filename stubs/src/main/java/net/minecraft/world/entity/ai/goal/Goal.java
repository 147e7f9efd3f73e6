// Stand-in for Minecraft's Goal: the host ticks target goals only; the others do nothing.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public void tick() {}
}
