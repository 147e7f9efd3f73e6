/*
 * Base class for the tests. Each test gets a new GameHost on a JUnit temporary directory, with its
 * overworld in level, and every player is logged out afterwards. The helpers place anchors through
 * setBlock so placement hooks run, and they count what a level showed or what a player's
 * connection sent.
 */
package velvetro.tkvm_dark_knight;

import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import standin.GameHost;
import velvetro.tkvm_dark_knight.client.ArenaVFXHandler;
import velvetro.tkvm_dark_knight.init.ModBlocks;

/** Opens a fresh world in the stand-in host for each test; the mod itself loads once per run, as in a game. */
abstract class HostTest {
    @TempDir
    Path world;
    GameHost host;
    ServerLevel level;

    @BeforeEach
    void open() {
        host = new GameHost(world);
        level = host.overworld();
        // The client's active anchor is static, so it is cleared here; otherwise a value from an
        // earlier test would carry into the next.
        ArenaVFXHandler.setActiveAnchor(null);
    }

    @AfterEach
    void close() {
        // Copies each level's player list before logging players out, since logging out can change
        // the list being walked.
        for (ServerLevel l : host.levels.values()) new ArrayList<>(l.m_6907_()).forEach(host::logout);
    }

    BlockPos anchor(ServerLevel in, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        in.setBlock(pos, ModBlocks.UNHOLY_ANCHOR.get().defaultBlockState());
        return pos;
    }

    static long shown(Level in, Object what) {
        return in.shown.stream().filter(s -> s.what() == what).count();
    }

    static long sent(ServerPlayer player, Class<?> type) {
        return player.f_8906_.sent.stream().filter(type::isInstance).count();
    }
}
