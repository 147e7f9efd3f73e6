/*
 * Registers the mod's items on one deferred register: a dark knight spawn egg, a block item for
 * the unholy anchor, a netherite-tier halberd and a four-piece netherite armor set. Each entry is
 * a lazy supplier, so blocks and entity types it refers to are resolved only when item
 * registration runs. Three armor pieces are anonymous ArmorItem subclasses that override only the
 * texture path; the helmet uses DarkKnightHelmetItem.
 */
package velvetro.tkvm_dark_knight.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import velvetro.tkvm_dark_knight.item.DarkKnightHelmetItem;

public class ModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "tkvm_dark_knight");

    /**
     * Passing the RegistryObject lets the egg look up the entity type later; the two -1 arguments
     * are its background and highlight colors.
     */
    public static final RegistryObject<Item> DARK_KNIGHT_SPAWN_EGG = REGISTRY.register("dark_knight_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.DARK_KNIGHT, -1, -1, new Item.Properties()));
    /**
     * Reads ModBlocks.UNHOLY_ANCHOR's id now, but the block itself is fetched only inside the
     * supplier.
     */
    public static final RegistryObject<Item> UNHOLY_ANCHOR = block(ModBlocks.UNHOLY_ANCHOR);
    /**
     * The 7 is added to the netherite tier's damage bonus, and -3 is the speed modifier: from a
     * player base of 4 that leaves 1 attack per second.
     */
    public static final RegistryObject<Item> DARK_KNIGHT_HALBERD = REGISTRY.register("dark_knight_halberd", () -> new SwordItem(Tiers.NETHERITE, 7, -3f, new Item.Properties()));
    public static final RegistryObject<Item> DARK_KNIGHT_HELMET = REGISTRY.register("dark_knight_helmet", () -> new DarkKnightHelmetItem(ArmorMaterials.NETHERITE, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> DARK_KNIGHT_CHESTPLATE = REGISTRY.register("dark_knight_chestplate", () -> new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.CHESTPLATE, new Item.Properties()) {
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            // Returned for every stack, entity, slot and type, so any overlay pass gets this same
            // layer 1 texture.
            return "tkvm_dark_knight:textures/models/armor/dark_knight_layer_1.png";
        }
    });
    public static final RegistryObject<Item> DARK_KNIGHT_LEGGINGS = REGISTRY.register("dark_knight_leggings", () -> new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.LEGGINGS, new Item.Properties()) {
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            // Leggings draw from the second armor layer, while chestplate and boots share layer 1.
            return "tkvm_dark_knight:textures/models/armor/dark_knight_layer_2.png";
        }
    });
    public static final RegistryObject<Item> DARK_KNIGHT_BOOTS = REGISTRY.register("dark_knight_boots", () -> new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.BOOTS, new Item.Properties()) {
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "tkvm_dark_knight:textures/models/armor/dark_knight_layer_1.png";
        }
    });

    /**
     * Registers a BlockItem under a name taken from the block's id via m_135815_, calling
     * block.get() only when the supplier runs.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
