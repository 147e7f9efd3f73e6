// Stand-in for Minecraft's OptionInstance.
package net.minecraft.client;

public class OptionInstance<T> {
    private T value;

    public OptionInstance(T value) { this.value = value; }

    public T m_231551_() { return value; }
    /**
     * Stores the value with no validation and no change callback.
     */
    public void set(T value) { this.value = value; }
}
