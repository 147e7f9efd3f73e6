// Stand-in for Minecraft's HurtByTargetGoal: the mob targets whoever last hurt it.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;

    /**
     * Ignores the listed classes, whose attackers Minecraft's goal would not target.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) { this.mob = mob; }

    @Override
    public void tick() {
        if (mob.lastHurtBy != null && mob.lastHurtBy.m_6084_()) mob.m_6710_(mob.lastHurtBy);
        mob.lastHurtBy = null;
    }
}
