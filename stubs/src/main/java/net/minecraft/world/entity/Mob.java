// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_;
    public boolean persistenceRequired;
    private final PathNavigation navigation = new PathNavigation();
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private LivingEntity target;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.m_5776_()) m_8099_();
    }

    @Override
    public void tick() {
        super.tick();
        if (!m_9236_().m_5776_() && !isRemoved()) {
            // Ticks every goal each tick, whereas Minecraft's selectors start and stop goals and
            // fully re-evaluate only every other tick.
            f_21346_.tick();
            f_21345_.tick();
            m_8024_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22277_, 16).m_22268_(Attributes.f_22279_, 0.7);
    }

    protected void m_8099_() {}
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {}
    protected void m_8024_() {}

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
        // Returns data untouched; Minecraft's also adds a random follow-range bonus and may make
        // the mob left-handed.
        return data;
    }

    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public boolean m_5912_() { return aggressive; }
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
    public PathNavigation m_21573_() { return navigation; }
    public void m_21530_() { persistenceRequired = true; }
    /**
     * Folds persistenceRequired in here; Minecraft's returns true and checks that flag separately
     * when despawning.
     */
    public boolean m_6785_(double distanceSqr) { return !persistenceRequired; }

    public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
    public float getDropChance(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }

    public int m_213860_() {
        int xp = f_21364_;
        if (xp > 0)
            for (EquipmentSlot slot : EquipmentSlot.values())
                if (!m_6844_(slot).m_41619_() && getDropChance(slot) <= 1) xp += 1 + m_217043_().m_188503_(3);
        return xp;
    }
}
