// Stand-in for androidx.collection's MutableScatterMap keyed by identity: keys in slots, one control
// byte a slot in metadata (eight to a long; below 0x80 a full slot, 0x80 empty, 0xFF the end marker).
package app.collections;

import java.util.Arrays;

public final class IdentityArrayMap {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    private int size;

    public IdentityArrayMap() {
        init(7);
    }

    // Capacity is 2^n - 1 slots; metadata has (capacity + 15) / 8 longs, the sentinel after the last slot.
    private void init(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, 0xFF);
        size = 0;
    }

    private int control(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | ((long) value << shift);
    }

    private int find(Object key) {
        int capacity = keys.length;
        int slot = System.identityHashCode(key) & capacity;
        // Steps one slot at a time, unlike MutableScatterMap, which probes groups of eight control
        // bytes.
        for (int n = 0; n < capacity; n++, slot = (slot + 1) & capacity) {
            if (slot == capacity) {
                slot = 0;
            }
            if (control(slot) == 0x80 || keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot >= 0 && control(slot) < 0x80 ? values[slot] : null;
    }

    public void put(Object key, Object value) {
        if (size * 8 >= keys.length * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            init(keys.length * 2 + 1);
            for (int i = 0; i < oldKeys.length; i++) {
                if ((int) (oldMetadata[i >> 3] >>> ((i & 7) << 3) & 0xFF) < 0x80) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
        }
        int slot = find(key);
        if (control(slot) != 0x00) {
            size++;
        }
        keys[slot] = key;
        values[slot] = value;
        // A full slot always gets 0x00 here, unlike MutableScatterMap, which stores seven bits of
        // the key's hash in its control byte.
        setControl(slot, 0x00);
    }

    public void clear() {
        init(keys.length);
    }
}
