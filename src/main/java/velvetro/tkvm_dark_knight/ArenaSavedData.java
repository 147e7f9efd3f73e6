/*
 * Persists a level's anchor set as an NBT list named Anchors, with one long per position: load
 * rebuilds the set from that list and m_7176_ writes it back. addAnchor and removeAnchor call
 * m_77762_ only when the set really changed, so adding a known anchor does nothing.
 */
package velvetro.tkvm_dark_knight;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.world.level.saveddata.SavedData;

public class ArenaSavedData extends SavedData {
    public static final String ID = "tkvm_dark_knight_arenas";

    private final Set<BlockPos> anchors = new HashSet<>();

    public static ArenaSavedData load(CompoundTag tag) {
        ArenaSavedData data = new ArenaSavedData();
        // Type id 4 is the NBT long type, matching the LongTag cast below.
        ListTag list = tag.m_128437_("Anchors", 4);
        for (int i = 0; i < list.size(); i++) {
            data.anchors.add(BlockPos.m_122022_(((LongTag) list.get(i)).m_7046_()));
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();
        for (BlockPos pos : anchors) {
            list.add(LongTag.m_128882_(pos.m_121878_()));
        }
        tag.m_128365_("Anchors", list);
        return tag;
    }

    public Set<BlockPos> getAnchors() { return anchors; }

    public void addAnchor(BlockPos pos) {
        if (anchors.add(pos.m_7949_())) {
            m_77762_();
        }
    }

    public void removeAnchor(BlockPos pos) {
        if (anchors.remove(pos)) {
            m_77762_();
        }
    }
}
