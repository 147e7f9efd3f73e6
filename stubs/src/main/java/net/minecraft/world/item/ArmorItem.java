// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    /**
     * Discards material and type, which Minecraft keeps.
     */
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) { super(properties); }

    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }
}
