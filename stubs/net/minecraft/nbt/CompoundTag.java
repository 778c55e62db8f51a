// Stand-in of Minecraft's compound tag: named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

public class CompoundTag extends LinkedHashMap<String, Object> {
    public void m_128359_(String key, String value) {
        put(key, value);
    }

    public void m_128365_(String key, Object tag) {
        put(key, tag);
    }

    public void m_128405_(String key, int value) {
        put(key, value);
    }

    /**
     * Stored as a Boolean; Minecraft stores a byte tag holding 1 or 0.
     */
    public void m_128379_(String key, boolean value) {
        put(key, value);
    }

    public CompoundTag m_128469_(String key) {
        return get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public boolean m_128471_(String key) {
        return Boolean.TRUE.equals(get(key));
    }
}
