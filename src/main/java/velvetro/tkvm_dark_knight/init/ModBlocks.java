/*
 * Declares the mod's block registry in the tkvm_dark_knight namespace and adds the unholy anchor
 * block to it.
 */
package velvetro.tkvm_dark_knight.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import velvetro.tkvm_dark_knight.block.UnholyAnchorBlock;

public class ModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "tkvm_dark_knight");

    /**
     * The supplier defers building UnholyAnchorBlock until Forge fires block registration, not at
     * class load.
     */
    public static final RegistryObject<Block> UNHOLY_ANCHOR = REGISTRY.register("unholy_anchor", () -> new UnholyAnchorBlock());
}
