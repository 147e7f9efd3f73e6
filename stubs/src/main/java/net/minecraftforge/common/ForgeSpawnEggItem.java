// Stand-in for Forge's ForgeSpawnEggItem.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    /** Used on the top of the clicked block: the mob spawns in the clicked block if it has no collision, else on it. */
    public Entity useOn(ServerLevel level, Player player, BlockPos clicked) {
        BlockState state = level.m_8055_(clicked);
        // Always steps up one block; Minecraft steps toward the clicked face and handles spawners
        // first.
        BlockPos pos = state.m_60734_().m_5939_(state, level, clicked, null).box == null ? clicked : clicked.m_7918_(0, 1, 0);
        return type.get().m_20592_(level, new ItemStack(this), player, pos, MobSpawnType.SPAWN_EGG, true, !pos.equals(clicked));
    }
}
