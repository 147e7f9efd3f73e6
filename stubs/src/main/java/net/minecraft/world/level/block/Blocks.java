// Stand-in for Minecraft's Blocks: the few game blocks the mod and the host use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = new Block(new BlockBehaviour.Properties().noCollission());
    public static final Block STONE = new Block(new BlockBehaviour.Properties().m_60913_(1.5F, 6.0F));
    public static final Block f_50376_ = new Block(new BlockBehaviour.Properties().m_60913_(5.0F, 5.0F).m_60955_());
}
