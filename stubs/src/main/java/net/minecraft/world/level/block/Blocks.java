// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = new Block(new BlockBehaviour.Properties().noCollission());
    public static final Block STONE = new Block(new BlockBehaviour.Properties());
    public static final Block f_50376_ = new Block(new BlockBehaviour.Properties());
}
