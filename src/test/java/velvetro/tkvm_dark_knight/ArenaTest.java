/*
 * Tests the arena's server side in a fresh world from HostTest. Placing and removing Unholy Anchor
 * blocks must keep ArenaRegistry and the level's ArenaSavedData equal, and reopening the world
 * must reload the registry from saved data. Loading a chunk must register anchors that were
 * generated in it. Players in range must receive their nearest anchor through SyncAnchorPacket,
 * and the barrier must push survival players near the arena's edge. Anchors are always looked up
 * under the overworld key.
 */
package velvetro.tkvm_dark_knight;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import standin.GameHost;
import velvetro.tkvm_dark_knight.client.ArenaVFXHandler;
import velvetro.tkvm_dark_knight.init.ModBlocks;
import velvetro.tkvm_dark_knight.network.SyncAnchorPacket;

class ArenaTest extends HostTest {
    Set<BlockPos> saved(ServerLevel in) {
        // Reads the anchor set persisted in the level's ArenaSavedData, built with
        // ArenaSavedData::load or ArenaSavedData::new, so assertions can compare the stored copy
        // with ArenaRegistry.
        return in.m_8895_().m_164861_(ArenaSavedData::load, ArenaSavedData::new, ArenaSavedData.ID).getAnchors();
    }

    @Test
    void anchorBlockKeepsRegistryAndSavedDataInStep() {
        BlockPos a = anchor(level, 0, 64, 0), b = anchor(level, 40, 70, 8);
        assertEquals(Set.of(a, b), ArenaRegistry.getAnchors(Level.f_46429_));
        // Placing an anchor again where one already stands adds no second entry, since both sides
        // hold sets.
        anchor(level, 0, 64, 0);
        // Replacing anchor b with stone must drop it from both the registry and the saved data.
        level.setBlock(b, Blocks.STONE.defaultBlockState());
        assertEquals(Set.of(a), ArenaRegistry.getAnchors(Level.f_46429_));
        assertEquals(Set.of(a), saved(level));

        // A state-only change, where the block stays an anchor, unregisters nothing.
        Block anchor = ModBlocks.UNHOLY_ANCHOR.get();
        // The new state passed here is again an anchor, so the hook has to keep a registered.
        anchor.m_6810_(anchor.defaultBlockState(), level, a, anchor.defaultBlockState(), false);
        assertEquals(Set.of(a), ArenaRegistry.getAnchors(Level.f_46429_));
    }

    @Test
    void savedAnchorsReplaceTheRegistryWhenTheWorldOpensAgain() {
        BlockPos a = anchor(level, 5, 64, 5);
        // Saving writes a to disk; the anchor registered afterwards is never saved.
        host.save();
        ArenaRegistry.register(Level.f_46429_, new BlockPos(9, 9, 9));
        // Opening the same world directory again loads the saved set and replaces the registry
        // outright, so the unsaved (9, 9, 9) disappears instead of being merged in.
        new GameHost(world);
        assertEquals(Set.of(a), ArenaRegistry.getAnchors(Level.f_46429_));
    }

    @Test
    void chunkScanRegistersGeneratedOverworldAnchorsUpToY128() {
        ServerLevel nether = host.levels.get(Level.NETHER);
        for (ServerLevel in : new ServerLevel[] {level, nether}) {
            // Places anchors at heights 40, 128 and 129 in both dimensions without registering
            // them (the next line checks the registry is empty). The x of 80 + y % 16 gives 88, 80
            // and 81, all inside chunk (5, 5), which spans x and z from 80 to 95.
            for (int y : new int[] {40, 128, 129}) in.generate(new BlockPos(80 + y % 16, y, 80), ModBlocks.UNHOLY_ANCHOR.get().defaultBlockState());
        }
        assertTrue(ArenaRegistry.getAnchors(Level.f_46429_).isEmpty());
        // Loading chunk (5, 5) in each level runs the scan. Only the overworld anchors at y 40 and
        // 128 are found, so the height cut-off includes 128 and the nether is not scanned.
        level.getChunk(5, 5);
        nether.getChunk(5, 5);
        Set<BlockPos> found = Set.of(new BlockPos(88, 40, 80), new BlockPos(80, 128, 80));
        assertEquals(found, ArenaRegistry.getAnchors(Level.f_46429_));
        assertEquals(found, saved(level));
        assertTrue(ArenaRegistry.getAnchors(Level.NETHER).isEmpty());
    }

    @Test
    void clientLearnsTheNearestAnchorWithinRange() {
        BlockPos a = anchor(level, 0, 64, 0);
        // Anchor a sits at x 0, "Syncer" starts 100 blocks away and "Away" starts 300 blocks away;
        // twenty ticks give the sync handler time to run.
        ServerPlayer player = host.login("Syncer", 100, 64, 0), away = host.login("Away", 300, 64, 0);
        host.tick(20);
        assertEquals(a, ArenaVFXHandler.getActiveAnchor());
        assertEquals(1, sent(player, SyncAnchorPacket.class));
        assertEquals(0, sent(away, SyncAnchorPacket.class));

        // At 270 the anchor is still in range and no new packet goes out. At 290 it is out of
        // range and the client clears it, and the second packet carries that change, so packets go
        // out only when the nearest anchor changes.
        player.setPos(270, 64, 0);
        host.tick(20);
        assertEquals(a, ArenaVFXHandler.getActiveAnchor());
        player.setPos(290, 64, 0);
        host.tick(20);
        assertNull(ArenaVFXHandler.getActiveAnchor());
        assertEquals(2, sent(player, SyncAnchorPacket.class));

        // With a second anchor b at x 150, a player at 100 is 50 blocks from b and 100 from a, so
        // b wins. Back at 10, a is nearer again.
        BlockPos b = anchor(level, 150, 64, 0);
        player.setPos(100, 64, 0);
        host.tick(20);
        assertEquals(b, ArenaVFXHandler.getActiveAnchor());
        player.setPos(10, 64, 0);
        host.tick(20);
        assertEquals(a, ArenaVFXHandler.getActiveAnchor());

        // Logging out clears the client's active anchor within one tick, and a fresh login at 10
        // gets the anchor again as one packet on its new connection.
        host.logout(player);
        host.tick();
        assertNull(ArenaVFXHandler.getActiveAnchor());
        player = host.login("Syncer", 10, 64, 0);
        host.tick(20);
        assertEquals(1, sent(player, SyncAnchorPacket.class));
    }

    @Test
    void barrierPushesSurvivalPlayersInItsBand() {
        // The player stands 30 blocks east of the anchor's centre and 10 blocks above it. After
        // one tick the barrier sets the velocity to 1.6 back toward the anchor and 0.42 upward,
        // sends the motion to the client once, and shows one sound, one particle burst and a
        // message to that player only.
        anchor(level, 0, 64, 0);
        ServerPlayer player = host.login("Walker", 30.5, 74, 0.5);
        host.tick();
        assertEquals(-1.6, player.m_20184_().f_82479_, 1e-9);
        assertEquals(0.42, player.m_20184_().f_82480_, 1e-9);
        assertEquals(1, sent(player, ClientboundSetEntityMotionPacket.class));
        assertEquals(1, shown(level, SoundEvents.f_11893_));
        assertEquals(1, shown(level, ParticleTypes.f_123755_));
        assertTrue(level.shown.stream().anyMatch(s -> s.to() == player && s.what() instanceof Component c
                && c.getString().contains("The Cursed Winds push you away")));

        // Two blocks further out, at 32, the horizontal push flips to +1.6, so within the band the
        // push direction depends on which side the player stands.
        player.setPos(32.5, 74, 0.5);
        host.tick();
        assertEquals(1.6, player.m_20184_().f_82479_, 1e-9);

        // Each row must leave a zeroed velocity untouched. At 28 blocks out the player is short of
        // the band, at height 67 the player is below it, and creative or spectator players are
        // exempt even inside it.
        for (Object[] still : new Object[][] {{28.5, 74.0, GameType.SURVIVAL}, {30.5, 67.0, GameType.SURVIVAL},
                {30.5, 74.0, GameType.CREATIVE}, {30.5, 74.0, GameType.SPECTATOR}}) {
            player.setPos((double) still[0], (double) still[1], 0.5);
            player.gameMode = (GameType) still[2];
            player.m_20334_(0, 0, 0);
            host.tick();
            assertEquals(0, player.m_20184_().m_82556_(), String.valueOf(still[2]));
        }
    }
}
