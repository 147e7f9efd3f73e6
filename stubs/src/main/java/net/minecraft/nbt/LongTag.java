// Stand-in for Minecraft's LongTag.
package net.minecraft.nbt;

public class LongTag implements Tag {
    private final long value;

    private LongTag(long value) { this.value = value; }

    /**
     * Always allocates; Minecraft caches small values.
     */
    public static LongTag m_128882_(long value) { return new LongTag(value); }

    public long m_7046_() { return value; }

    @Override public byte getId() { return 4; }
}
