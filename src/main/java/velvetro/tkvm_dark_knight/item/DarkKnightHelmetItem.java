/*
 * Makes an armour item that draws with a custom head model. Forge calls initializeClient to
 * collect the item's client extension, and that extension's getHumanoidArmorModel returns a model
 * built from the layer ClientModEvents registered. getArmorTexture points every slot at a single
 * texture file.
 */
package velvetro.tkvm_dark_knight.item;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import velvetro.tkvm_dark_knight.client.model.ModArmorModels;

/**
 * The helmet is drawn with its own model, baked from ModArmorModels.DARK_KNIGHT_HELMET, and that model's texture.
 */
public class DarkKnightHelmetItem extends ArmorItem {
    public DarkKnightHelmetItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // One model is shared by every wearer and every call, because the entity, stack, slot
            // and original-model arguments are all ignored. It stays null until the first call.
            private HumanoidModel<?> model;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                // Baked once, on first use, rather than on every frame the helmet is drawn.
                if (model == null)
                    model = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModArmorModels.DARK_KNIGHT_HELMET));
                return model;
            }
        });
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The path is the same whatever the slot or layer type, including a null type. ClientTest
        // checks that this resource exists on the classpath.
        return "tkvm_dark_knight:textures/models/armor/dark_knight_helmet.png";
    }
}
