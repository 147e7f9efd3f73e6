// The host's record of something the game would only show: a particle, a sound or a message, to whom (null: everyone
// near), where, and how many.
package standin;

import net.minecraft.world.entity.Entity;

public record Shown(Object what, Entity to, double x, double y, double z, int count) {}
