// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public final Entity attacker;

    /**
     * Carries only the attacker; Minecraft's also has a damage type.
     */
    public DamageSource(Entity attacker) { this.attacker = attacker; }
}
