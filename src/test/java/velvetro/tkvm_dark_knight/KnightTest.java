/*
 * Exercises DarkKnightEntity on the server: binding to a nearby anchor and gearing up from a spawn
 * egg, targeting and punishing players who flee the arena, idle healing and the return home, arrow
 * dodging, losing the helmet at half health, death effects, the boss bar and saving. egg uses the
 * spawn egg with no player, home reads ArenaHome from the knight's saved tag, and assertAt
 * compares all three coordinates to within 1e-9.
 */
package velvetro.tkvm_dark_knight;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeSpawnEggItem;
import velvetro.tkvm_dark_knight.entity.DarkKnightEntity;
import velvetro.tkvm_dark_knight.init.ModEntities;
import velvetro.tkvm_dark_knight.init.ModItems;

class KnightTest extends HostTest {
    DarkKnightEntity egg(int x, int y, int z) {
        return (DarkKnightEntity) ((ForgeSpawnEggItem) ModItems.DARK_KNIGHT_SPAWN_EGG.get()).useOn(level, null, new BlockPos(x, y, z));
    }

    static long home(DarkKnightEntity knight) {
        CompoundTag tag = new CompoundTag();
        knight.m_7380_(tag);
        // A knight with no anchor reads 0 here.
        return tag.m_128454_("ArenaHome");
    }

    static void assertAt(Entity e, double x, double y, double z) {
        assertArrayEquals(new double[] {x, y, z}, new double[] {e.m_20185_(), e.m_20186_(), e.m_20189_()}, 1e-9);
    }

    <T extends Entity> List<T> all(Class<T> type) {
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    @Test
    void spawnEggKnightBindsToANearbyAnchorAndWearsItsGear() {
        BlockPos anchor = anchor(level, 0, 64, 0);
        DarkKnightEntity knight = egg(5, 64, 0);
        // A knight 5 blocks from the anchor stores that anchor as its home and starts at the
        // configured 800 health.
        assertEquals(anchor.m_121878_(), home(knight));
        assertEquals(800, knight.m_21223_());
        // Every slot must hold the mod's matching item with a drop chance of 0.
        for (Object[] gear : new Object[][] {{EquipmentSlot.MAINHAND, ModItems.DARK_KNIGHT_HALBERD}, {EquipmentSlot.HEAD, ModItems.DARK_KNIGHT_HELMET},
                {EquipmentSlot.CHEST, ModItems.DARK_KNIGHT_CHESTPLATE}, {EquipmentSlot.LEGS, ModItems.DARK_KNIGHT_LEGGINGS},
                {EquipmentSlot.FEET, ModItems.DARK_KNIGHT_BOOTS}}) {
            EquipmentSlot slot = (EquipmentSlot) gear[0];
            assertSame(((java.util.function.Supplier<?>) gear[1]).get(), knight.m_6844_(slot).m_41720_());
            assertEquals(0, knight.getDropChance(slot));
        }
        // Setting the config to 500 changes the health of the next egg's knight; the finally block
        // resets it to 800.
        Config.DARK_KNIGHT_MAX_HEALTH.set(500.0);
        try {
            assertEquals(500, egg(3, 64, 3).m_21223_());
        } finally {
            Config.DARK_KNIGHT_MAX_HEALTH.set(800.0);
        }

        // A knight 40 blocks from the anchor binds to nothing, and on the next tick it targets a
        // player 200 blocks away, so only bound knights limit their targets to the arena.
        DarkKnightEntity unbound = egg(40, 64, 0);
        assertEquals(0, home(unbound));
        ServerPlayer far = host.login("Far", 200, 64, 0);
        host.tick();
        assertSame(far, unbound.m_5448_());
    }

    @Test
    void knightTargetsOnlyArenaPlayersAndPunishesDeserters() {
        anchor(level, 0, 64, 0);
        DarkKnightEntity knight = egg(5, 64, 0);
        // A player 40 blocks out is ignored, while one 20 blocks out becomes the target on the
        // next tick.
        host.login("Outside", 40.5, 64, 0.5);
        host.tick();
        assertNull(knight.m_5448_());
        ServerPlayer player = host.login("Inside", 20.5, 64, 0.5);
        host.tick();
        assertSame(player, knight.m_5448_());

        // Fleeing to 40 blocks ends the target and punishes the player within one tick. The player
        // is left at 4 health with two effects at amplifiers 0 and 2, is teleported onto the
        // anchor's top at (0.5, 65, 0.5), and a lightning bolt strikes at height 64.25 over the
        // anchor's centre.
        player.setPos(40.5, 64, 0.5);
        host.tick();
        assertNull(knight.m_5448_());
        assertEquals(4, player.m_21223_());
        assertEquals(0, player.effects.get(MobEffects.f_216964_).amplifier);
        assertEquals(2, player.effects.get(MobEffects.f_19597_).amplifier);
        assertAt(player, 0.5, 65, 0.5);
        assertAt(all(LightningBolt.class).get(0), 0.5, 64.25, 0.5);

        // Back on the anchor, the player is targeted again on the next tick. A creative player who
        // leaves loses the target but is neither moved nor struck, so the bolt count stays at 1.
        host.tick();
        assertSame(player, knight.m_5448_());
        player.gameMode = GameType.CREATIVE;
        player.setPos(40.5, 64, 0.5);
        host.tick();
        assertNull(knight.m_5448_());
        assertAt(player, 40.5, 64, 0.5);
        assertEquals(1, all(LightningBolt.class).size());
    }

    @Test
    void idleKnightHealsAndReturnsHome() {
        anchor(level, 0, 64, 0);
        DarkKnightEntity knight = egg(5, 64, 0);
        // Sixty ticks without a target bring the knight from 5 blocks out to stand on the anchor.
        host.tick(60);
        assertAt(knight, 0.5, 65, 0.5);
        // After 400 damage, one tick heals 800 / 60, a sixtieth of max health, so the remaining 59
        // ticks restore exactly 800. At 400, half health, the helmet stays on.
        knight.hurt(new DamageSource(null), 400);
        host.tick();
        assertEquals(400 + 800 / 60f, knight.m_21223_(), 1e-3);
        assertFalse(knight.m_6844_(EquipmentSlot.HEAD).m_41619_());
        host.tick(59);
        assertEquals(800, knight.m_21223_());

        // Moved 10 blocks from home, the knight stays through 30 ticks and is returned on the
        // 31st. Moved 40 blocks out, it is returned on the very next tick.
        knight.m_6021_(10.5, 65, 0.5);
        host.tick(30);
        assertAt(knight, 10.5, 65, 0.5);
        host.tick();
        assertAt(knight, 0.5, 65, 0.5);
        knight.m_6021_(40.5, 65, 0.5);
        host.tick();
        assertAt(knight, 0.5, 65, 0.5);
    }

    @Test
    void knightDodgesAPlayersArrowOncePerCooldown() {
        DarkKnightEntity knight = egg(0, 64, 0);
        ServerPlayer archer = host.login("Archer", 0.5, 64, -9.5);
        archer.m_146922_(10);
        // The arrow starts 3 blocks in front of the knight and moves 2 blocks a tick along +z
        // toward it.
        Arrow arrow = shoot(archer, 0.5, 65, -2.5, 2);
        host.tick();
        // The knight lands 3.5 blocks behind the archer along the archer's facing: yaw 10 gives
        // (sin 10°, -cos 10°) times 3.5 from (0.5, -9.5). The knight also takes the archer's yaw
        // for both body and head.
        double x = 0.5 + Math.sin(Math.toRadians(10)) * 3.5, z = -9.5 - Math.cos(Math.toRadians(10)) * 3.5;
        assertAt(knight, x, 64, z);
        assertEquals(10, knight.m_146908_());
        assertEquals(10, knight.yHeadRot);
        // The two sounds counted together must play exactly twice during the dodge.
        assertEquals(2, shown(level, SoundEvents.f_12558_) + shown(level, SoundEvents.f_11937_));
        arrow.m_142687_(Entity.RemovalReason.DISCARDED);

        // Within the cooldown, or with a slow arrow, no owner, one flying away, or a blocked landing spot, the knight stays.
        archer.m_146922_(0);
        knight.m_6021_(0.5, 64, 0.5);
        for (int miss = 0; miss < 5; miss++) {
            // With yaw 0 the landing spot is 3.5 blocks behind the archer at (0.5, 64, -13), so
            // stone in block (0, 64, -13) blocks it.
            if (miss == 4) level.setBlock(new BlockPos(0, 64, -13), Blocks.STONE.defaultBlockState());
            Arrow stray = shoot(miss == 2 ? null : archer, 0.5, 65, -2.5, miss == 1 ? 0.2 : miss == 3 ? -2 : 2);
            host.tick(10);
            assertAt(knight, 0.5, 64, 0.5);
            stray.m_142687_(Entity.RemovalReason.DISCARDED);
        }
    }

    /**
     * Spawns an arrow moving only along z; fired from z -2.5, a positive speed heads toward a
     * knight at z 0.5.
     */
    Arrow shoot(Entity owner, double x, double y, double z, double speed) {
        Arrow arrow = new Arrow(level);
        arrow.setOwner(owner);
        arrow.setPos(x, y, z);
        arrow.m_20334_(0, 0, speed);
        level.m_7967_(arrow);
        return arrow;
    }

    @Test
    void atHalfHealthTheKnightLosesItsHelmetOnceAndTrailsSmoke() {
        // The anchor is 16 blocks west of the knight; "Near" stands 20 blocks and "Far" 40 blocks
        // from the knight, which decides who receives the explosion.
        anchor(level, -16, 64, 0);
        DarkKnightEntity knight = egg(0, 64, 0);
        ServerPlayer near = host.login("Near", 20.5, 64, 0.5), far = host.login("Far", 40.5, 64, 0.5);
        // 700 damage leaves 100 of 800 health. Within four ticks the helmet comes off with one
        // explosion sound and one particle burst, and the explosion packet reaches only the nearer
        // player.
        knight.hurt(new DamageSource(null), 700);
        host.tick(4);
        assertTrue(knight.m_6844_(EquipmentSlot.HEAD).m_41619_());
        assertEquals(1, sent(near, ClientboundExplodePacket.class));
        assertEquals(0, sent(far, ClientboundExplodePacket.class));
        assertEquals(1, shown(level, SoundEvents.f_11894_));
        assertEquals(1, shown(level, ParticleTypes.f_123812_));
        // The smoke trail is sent to the farther player as well, twice in four ticks.
        long trail = level.shown.stream().filter(s -> s.to() == far && s.what() == ParticleTypes.f_123755_).count();
        assertEquals(2, trail);
    }

    @Test
    void deathLeavesXpAndAStormOfLightning() {
        DarkKnightEntity knight = egg(0, 64, 0);
        // 800 damage kills outright, the knight leaves the level at once, and the dropped orbs
        // total between 1005 and 1015 experience.
        knight.hurt(new DamageSource(null), 800);
        assertFalse(level.entities.contains(knight));
        int xp = all(ExperienceOrb.class).stream().mapToInt(orb -> orb.value).sum();
        assertTrue(xp >= 1005 && xp <= 1015, "xp " + xp);

        // Over 62 ticks the bolt count stops changing after tick 54, while the particle effect
        // shows 15 particles each tick up to tick 59, 16 on tick 60 and none after.
        for (int tick = 1; tick <= 62; tick++) {
            int bolts = all(LightningBolt.class).size();
            long ink = shown(level, ParticleTypes.f_123765_);
            host.tick();
            if (tick > 54) assertEquals(bolts, all(LightningBolt.class).size());
            assertEquals(tick == 60 ? 16 : tick > 60 ? 0 : 15, shown(level, ParticleTypes.f_123765_) - ink);
        }
        assertFalse(all(LightningBolt.class).isEmpty());
        for (LightningBolt bolt : all(LightningBolt.class)) {
            double distance = Math.hypot(bolt.m_20185_() - 0.5, bolt.m_20189_() - 0.5);
            // Truncating toward zero and adding 0.5 moves each coordinate by -0.5 to 1.5 from the 40..44 ring.
            assertTrue(distance > 40 - 1.5 * Math.sqrt(2) && distance < 44 + 1.5 * Math.sqrt(2), "bolt at " + distance);
            // Every bolt's x has a fractional part of 0.5, from a whole block coordinate plus 0.5.
            assertEquals(0.5, Math.abs(bolt.m_20185_() % 1), 1e-9);
        }
        // The death sound plays exactly once.
        assertEquals(1, shown(level, SoundEvents.f_11914_));
    }

    @Test
    void bossBarShowsHealthToPlayersWhoSeeTheKnight() {
        DarkKnightEntity knight = egg(0, 64, 0);
        ServerPlayer player = host.login("Watcher", 10, 64, 0);
        host.tick();
        // 600 of 800 health gives the watching player a boss bar progress of 0.75, and logging out
        // removes the bar from that player.
        knight.m_21153_(600);
        host.tick();
        assertEquals(0.75f, player.bossBars.iterator().next().getProgress());
        host.logout(player);
        assertTrue(player.bossBars.isEmpty());
    }

    @Test
    void savedKnightKeepsItsHome() {
        BlockPos anchor = anchor(level, 0, 64, 0);
        CompoundTag tag = new CompoundTag();
        // Saving a bound knight and loading the tag into a new knight keeps the same home.
        egg(5, 64, 0).m_7380_(tag);
        DarkKnightEntity loaded = ModEntities.DARK_KNIGHT.get().m_20615_(level);
        loaded.m_7378_(tag);
        assertEquals(anchor.m_121878_(), home(loaded));
    }
}
