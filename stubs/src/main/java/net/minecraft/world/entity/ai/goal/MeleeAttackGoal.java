// Stand-in for Minecraft's MeleeAttackGoal: keeps its mob aggressive while the target lives; it deals no damage and
// moves nothing.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followUnseen) {
        this.mob = mob;
    }

    @Override
    public void tick() {
        LivingEntity target = mob.m_5448_();
        mob.m_21561_(target != null && target.m_6084_());
    }
}
