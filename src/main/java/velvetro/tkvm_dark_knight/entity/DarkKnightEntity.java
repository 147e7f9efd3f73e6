/*
 * Defines a boss mob whose server tick runs the dodge and phase-transition routines and whose
 * display shows a red progress bar to tracked players. When it spawns, it equips its gear, gets an
 * optional permanent effect and searches nearby for an anchor block, which it stores as arenaHome.
 * Each AI step then uses arenaHome and resetTimer to do several things: drop players outside the
 * leash radius and punish some of them, heal and re-equip over a 60-tick window when it has no
 * valid target, and teleport home when it strays. A zero arenaHome switches all leash logic off.
 * On death it drops experience, starts the death sequence and removes itself.
 */
package velvetro.tkvm_dark_knight.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import velvetro.tkvm_dark_knight.ArenaConstants;
import velvetro.tkvm_dark_knight.Config;
import velvetro.tkvm_dark_knight.DarkKnightDeathSequence;
import velvetro.tkvm_dark_knight.DarkKnightPhaseTransition;
import velvetro.tkvm_dark_knight.DodgeMechanic;
import velvetro.tkvm_dark_knight.init.ModEntities;
import velvetro.tkvm_dark_knight.init.ModItems;

public class DarkKnightEntity extends Monster {
    /**
     * Built from the name at construction; m_8024_ updates its progress every step, and
     * m_6457_/m_6452_ add and remove the players who see it.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

    // Home Anchor and Reset Timer (3 seconds)
    private BlockPos arenaHome = BlockPos.f_121853_;
    /**
     * Counts down once per step while there is no valid target; each step of the window heals a
     * sixtieth of max health, and the step where it reads 30 can send the boss home.
     */
    private int resetTimer = 0;

    public DarkKnightEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Network spawn path: delegates to the main constructor with the registered type.
        this(ModEntities.DARK_KNIGHT.get(), world);
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // The cast to ServerLevel relies on this check ruling out the client level; dodge runs
        // before the phase transition on every live server tick.
        if (!this.m_9236_().m_5776_() && this.m_6084_()) {
            ServerLevel serverLevel = (ServerLevel) this.m_9236_();
            DodgeMechanic.execute(serverLevel, this);
            DarkKnightPhaseTransition.execute(serverLevel, this);
        }
    }

    public DarkKnightEntity(EntityType<DarkKnightEntity> type, Level world) {
        super(type, world);
        this.m_274367_(1.0F);
        this.f_21364_ = 1000;

        this.m_21530_();

        // The second call fills current health up to the new maximum. If reading the config throws
        // IllegalStateException, the attribute keeps its base of 800 from createAttributes.
        if (this.m_21051_(Attributes.f_22276_) != null) {
            try {
                // Config Integration
                this.m_21051_(Attributes.f_22276_).m_22100_(Config.DARK_KNIGHT_MAX_HEALTH.get());
                this.m_21153_(this.m_21233_());
            } catch (IllegalStateException e) { }
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));

        // Retaliate against whoever hits the boss
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));

        // Actively scan for players within 31 blocks of the arena home
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, livingEntity -> {
            // With no anchor, every player qualifies. Otherwise only horizontal distance from the
            // block centre counts: home x=10, z=10 and a player at x=30.5, z=10.5 give dx=20,
            // dz=0, so 400 is compared with the leash value.
            if (arenaHome == null || arenaHome.equals(BlockPos.f_121853_)) return true;
            double dx = livingEntity.m_20185_() - (arenaHome.m_123341_() + 0.5);
            double dz = livingEntity.m_20189_() - (arenaHome.m_123343_() + 0.5);
            return (dx * dx + dz * dz) <= ArenaConstants.TARGET_LEASH_RADIUS_SQR;
        }));
    }

    @Override
    protected void m_213945_(RandomSource pRandom, DifficultyInstance pDifficulty) {
        super.m_213945_(pRandom, pDifficulty);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.DARK_KNIGHT_HALBERD.get()));
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.DARK_KNIGHT_HELMET.get()));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.DARK_KNIGHT_CHESTPLATE.get()));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.DARK_KNIGHT_LEGGINGS.get()));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.DARK_KNIGHT_BOOTS.get()));

        // Each equipped slot is paired with 0.0f, as ensureCorrectGear does again for the helmet.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0f);
        this.m_21409_(EquipmentSlot.HEAD, 0.0f);
        this.m_21409_(EquipmentSlot.CHEST, 0.0f);
        this.m_21409_(EquipmentSlot.LEGS, 0.0f);
        this.m_21409_(EquipmentSlot.FEET, 0.0f);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        this.m_213945_(world.m_213780_(), difficulty);

        // Applied only when the registry yields this effect; otherwise the boss spawns without it.
        MobEffect stunImmunity = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("epicfight", "stun_immunity"));
        if (stunImmunity != null) {
            // Apply permanently (-1 duration)
            this.m_7292_(new MobEffectInstance(stunImmunity, -1, 0, false, false));
        }

        BlockPos spawnPos = this.m_20183_();
        BlockPos foundAnchor = null;

        // Search 16 blocks horizontally and 8 vertically around spawn for the Anchor
        for (BlockPos targetPos : BlockPos.m_121940_(spawnPos.m_7918_(-16, -8, -16), spawnPos.m_7918_(16, 8, 16))) {
            if (world.m_8055_(targetPos).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tkvm_dark_knight", "unholy_anchor"))) {
                foundAnchor = targetPos.m_7949_();
                break;
            }
        }

        // Anchor home logic at spawn
        this.arenaHome = (foundAnchor != null) ? foundAnchor : BlockPos.f_121853_;
        // Starts the boss inside a reset window, so if it is more than 4 blocks from the anchor
        // halfway through, it is sent home.
        this.resetTimer = 60;

        return retval;
    }

    @Override
    public void m_8024_() {
        super.m_8024_();
        // Health over max, so 400 of 800 shows half a bar.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());

        if (arenaHome != null && !arenaHome.equals(BlockPos.f_121853_)) {
            double dx = this.m_20185_() - (arenaHome.m_123341_() + 0.5);
            double dz = this.m_20189_() - (arenaHome.m_123343_() + 0.5);
            double bossDistSq = dx * dx + dz * dz;

            boolean hasValidTarget = false;
            if (this.m_5448_() instanceof Player targetPlayer) {
                double tx = targetPlayer.m_20185_() - (arenaHome.m_123341_() + 0.5);
                double tz = targetPlayer.m_20189_() - (arenaHome.m_123343_() + 0.5);
                double targetDistSq = tx * tx + tz * tz;

                // Any of the four conditions clears the target and stops navigation. Only the
                // distance case leads to punishPlayerOnly, and only when m_7500_ is false and
                // m_6084_ true.
                if (targetPlayer.m_7500_() || targetPlayer.m_5833_() || targetDistSq > ArenaConstants.TARGET_LEASH_RADIUS_SQR || !targetPlayer.m_6084_()) {
                    if (targetDistSq > ArenaConstants.TARGET_LEASH_RADIUS_SQR && !targetPlayer.m_7500_() && targetPlayer.m_6084_()) {
                        this.punishPlayerOnly(targetPlayer);
                    }
                    this.m_6710_(null);
                    this.m_21573_().m_26573_();
                } else {
                    hasValidTarget = true;
                }
            }

            // Reset Logic: Healing and Gear Replacing
            if (hasValidTarget) {
                // A valid target cancels any window mid-way, so healing stops as soon as a fight
                // resumes.
                this.resetTimer = 0;
            } else {
                // A new 60-step window opens only after the last one ends, and only if the boss is
                // hurt, its head slot is empty, or it is more than 4 blocks (16 squared) from
                // home.
                if ((this.m_21223_() < this.m_21233_() || this.m_6844_(EquipmentSlot.HEAD).m_41619_() || bossDistSq > 16.0) && this.resetTimer <= 0) {
                    this.resetTimer = 60;
                }

                if (this.resetTimer > 0) {
                    // Clamped to max; with 800 max each step adds about 13.33, so 400 health is
                    // full after 30 steps.
                    this.m_21153_(Math.min(this.m_21223_() + (this.m_21233_() / 60.0f), this.m_21233_()));
                    // The helmet goes back on only above half health, where phase two leaves it on.
                    if (this.m_21223_() > this.m_21233_() / 2.0F) this.ensureCorrectGear();

                    // Fires once per window, at its midpoint, and only if the boss is still more
                    // than 4 blocks away.
                    if (this.resetTimer == 30 && bossDistSq > 16.0) {
                        this.returnToAnchor();
                    }
                    this.resetTimer--;
                }
            }

            // Emergency Anchor Return
            if (bossDistSq > ArenaConstants.BOSS_WANDER_LIMIT_SQR) {
                this.returnToAnchor();
            }
        }
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            int xpReward = this.m_213860_();
            // Splits the reward into orbs of the sizes m_20782_ picks, subtracting each orb until
            // nothing is left.
            while (xpReward > 0) {
                int dropAmount = ExperienceOrb.m_20782_(xpReward);
                xpReward -= dropAmount;
                serverLevel.m_7967_(new ExperienceOrb(serverLevel, this.m_20185_(), this.m_20186_(), this.m_20189_(), dropAmount));
            }
            // Start the death sequence
            DarkKnightDeathSequence.trigger(serverLevel, this);
        }
        // Despawn the original boss instantly
        this.m_142687_(Entity.RemovalReason.KILLED);
    }

    private void ensureCorrectGear() {
        Item armetItem = ModItems.DARK_KNIGHT_HELMET.get();
        if (armetItem != null) {
            ItemStack currentHead = this.m_6844_(EquipmentSlot.HEAD);
            // Replaces the helmet only when the item differs, so repeated calls each step do not
            // keep creating new stacks.
            if (currentHead.m_41720_() != armetItem) {
                this.m_8061_(EquipmentSlot.HEAD, new ItemStack(armetItem));
                this.m_21409_(EquipmentSlot.HEAD, 0.0f);
            }
        }
    }

    private void punishPlayerOnly(Player player) {
        if (this.m_9236_() instanceof ServerLevel level) {
            // Health is set to 4.0, not reduced by it; both effects last 100 ticks, the second at
            // amplifier 2.
            player.m_21153_(4.0F);
            player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 0));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
            // Sends the player to the centre of the block above home, where the entity of type
            // f_20465_ is also spawned.
            player.m_6021_(arenaHome.m_123341_() + 0.5, arenaHome.m_123342_() + 1, arenaHome.m_123343_() + 0.5);
            EntityType.f_20465_.m_20592_(level, null, null,
                    new BlockPos(arenaHome.m_123341_(), arenaHome.m_123342_() + 1, arenaHome.m_123343_()),
                    MobSpawnType.TRIGGERED, true, true);
            player.m_5661_(Component.m_237113_("§4The Unholy Arena's Curse binds you..."), true);
        }
    }

    private void returnToAnchor() {
        // Gear and health come first, then navigation is cleared so no old path pulls the boss
        // away after the teleport.
        this.ensureCorrectGear();
        this.m_21153_(this.m_21233_());
        this.m_21573_().m_26573_();
        this.m_6021_(arenaHome.m_123341_() + 0.5, arenaHome.m_123342_() + 1, arenaHome.m_123343_() + 0.5);
        // Uses the position after the teleport, so the sound plays at home; 50 particles spread
        // around the same point.
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1.0F, 1.0F);
        if (this.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123755_, arenaHome.m_123341_() + 0.5, arenaHome.m_123342_() + 1, arenaHome.m_123343_() + 0.5, 50, 0.5, 1.0, 0.5, 0.05);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) { super.m_7380_(tag); if (arenaHome != null) tag.m_128356_("ArenaHome", arenaHome.m_121878_()); }

    @Override
    public void m_7378_(CompoundTag tag) { super.m_7378_(tag); if (tag.m_128441_("ArenaHome")) this.arenaHome = BlockPos.m_122022_(tag.m_128454_("ArenaHome")); }

    @Override
    public void m_6457_(ServerPlayer pPlayer) { super.m_6457_(pPlayer); this.bossInfo.m_6543_(pPlayer); }

    @Override
    public void m_6452_(ServerPlayer pPlayer) { super.m_6452_(pPlayer); this.bossInfo.m_6539_(pPlayer); }

    @Override public MobType m_6336_() { return MobType.f_21640_; }
    @Override public boolean m_6785_(double distance) { return false; }
    @Override public boolean m_5825_() { return true; }
    @Override public SoundEvent m_7975_(DamageSource ds) { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")); }
    @Override public SoundEvent m_5592_() { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")); }
    public static void init() {}
    /**
     * 800.0 is the base maximum health that the constructor may overwrite from Config.
     */
    public static AttributeSupplier.Builder createAttributes() { return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22276_, 800.0D).m_22268_(Attributes.f_22281_, 3.0D).m_22268_(Attributes.f_22277_, 128.0D); }
}
