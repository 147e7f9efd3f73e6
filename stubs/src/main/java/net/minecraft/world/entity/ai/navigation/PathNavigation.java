// Stand-in for Minecraft's PathNavigation: mobs here walk no paths, so stopping has none to drop.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public void m_26573_() {}
}
