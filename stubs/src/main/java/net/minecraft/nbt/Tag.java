// Stand-in for Minecraft's Tag: an NBT value; the stand-in stores tags with Java serialization.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    byte getId();
}
