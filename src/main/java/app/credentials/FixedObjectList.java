/*
 * Read-only list of six values held in the given array; get(i) checks i against six and returns
 * the non-null entry at offset plus twice i.
 */
package app.credentials;

import java.util.Objects;

public final class FixedObjectList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int size;

    public FixedObjectList(int offset, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.size = 6;
    }

    @Override
    public final Object get(int i) {
        Conversions.checkElementIndex(i, this.size);
        Object obj = this.elements[(i + i) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
