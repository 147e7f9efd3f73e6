// Stand-in for Minecraft's NearestAttackableTargetGoal: with no target, the mob takes the nearest living entity of the
// class that passes the filter (players in creative or spectator mode never pass).
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> type;
    private final Predicate<LivingEntity> filter;

    /**
     * Ignores interval, mustSee and mustReach.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> filter) {
        this.mob = mob;
        this.type = type;
        this.filter = filter;
    }

    @Override
    public void tick() {
        if (mob.m_5448_() != null) return;
        LivingEntity nearest = null;
        // Scans every entity in the level, not only those within follow range as Minecraft does.
        for (Entity e : mob.m_9236_().entities) {
            if (!type.isInstance(e) || e == mob || !e.m_6084_()) continue;
            if (e instanceof Player p && (p.m_7500_() || p.m_5833_())) continue;
            LivingEntity candidate = (LivingEntity) e;
            if (filter.test(candidate) && (nearest == null || mob.m_20280_(e) < mob.m_20280_(nearest))) nearest = candidate;
        }
        if (nearest != null) mob.m_6710_(nearest);
    }
}
