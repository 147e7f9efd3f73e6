// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    /**
     * Does nothing; Minecraft's stops the current path.
     */
    public void m_26573_() {}
}
