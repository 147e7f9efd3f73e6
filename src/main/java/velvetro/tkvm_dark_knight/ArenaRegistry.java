/*
 * Holds the arena anchor positions of each dimension in memory; the chunk scanner and level-load
 * handler fill it, and the anchor sync handler reads it. The map and the sets both come from
 * ConcurrentHashMap, and a dimension's set is created on first register. Positions pass through
 * m_7949_ when stored, while unregister and getNearest use the caller's position as given.
 */
package velvetro.tkvm_dark_knight;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ArenaRegistry {

    private static final Map<ResourceKey<Level>, Set<BlockPos>> ANCHORS_BY_DIMENSION = new ConcurrentHashMap<>();

    public static void register(ResourceKey<Level> dimension, BlockPos pos) {
        if (dimension == null || pos == null) return;
        ANCHORS_BY_DIMENSION
                .computeIfAbsent(dimension, d -> ConcurrentHashMap.newKeySet())
                .add(pos.m_7949_());
    }

    public static void registerAll(ResourceKey<Level> dimension, Set<BlockPos> positions) {
        if (dimension == null) return;

        Set<BlockPos> anchors = ANCHORS_BY_DIMENSION.computeIfAbsent(
                dimension,
                d -> ConcurrentHashMap.newKeySet()
        );
        // Clearing before the null check means a null collection still empties the dimension's
        // set.
        anchors.clear();

        if (positions == null) return;

        for (BlockPos pos : positions) {
            anchors.add(pos.m_7949_());
        }
    }

    public static void unregister(ResourceKey<Level> dimension, BlockPos pos) {
        if (dimension == null || pos == null) return;
        Set<BlockPos> anchors = ANCHORS_BY_DIMENSION.get(dimension);
        if (anchors != null) {
            anchors.remove(pos);
        }
    }

    public static Set<BlockPos> getAnchors(ResourceKey<Level> dimension) {
        // Returns the live set, so callers see later changes, or an immutable empty set for an
        // unknown dimension.
        return ANCHORS_BY_DIMENSION.getOrDefault(dimension, Collections.emptySet());
    }

    public static void clearAll() {
        ANCHORS_BY_DIMENSION.clear();
    }

    /**
     * Returns null for an unknown dimension or when no anchor passes the radius filter. When two
     * anchors are equally close, the one the stream meets first is chosen.
     */
    public static BlockPos getNearest(ResourceKey<Level> dimension, BlockPos playerPos, double radius) {
        Set<BlockPos> anchors = ANCHORS_BY_DIMENSION.get(dimension);
        if (anchors == null) return null;

        // The closest anchor within the radius wins.
        return anchors.stream()
                .filter(pos -> pos.m_123314_(playerPos, radius))
                .min(Comparator.comparingDouble(pos -> pos.m_123331_(playerPos)))
                .orElse(null);
    }
}
