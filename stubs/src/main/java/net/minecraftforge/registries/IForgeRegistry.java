// Stand-in for Forge's IForgeRegistry, a class here.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    /**
     * Forge's registry exposes no public mutable map.
     */
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final V defaultValue;

    IForgeRegistry(V defaultValue) { this.defaultValue = defaultValue; }

    public V getValue(ResourceLocation id) { return entries.getOrDefault(id, defaultValue); }
}
