// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    /**
     * Discards damage and speed, unlike Minecraft.
     */
    public SwordItem(Tier tier, int damageBonus, float speedModifier, Properties properties) { super(tier, properties); }
}
