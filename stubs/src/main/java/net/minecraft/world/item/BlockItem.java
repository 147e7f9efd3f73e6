// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    /**
     * Discards the block, which Minecraft keeps.
     */
    public BlockItem(Block block, Properties properties) { super(properties); }
}
