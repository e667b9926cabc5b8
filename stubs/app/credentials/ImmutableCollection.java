// Stand-in for the bundled Guava ImmutableCollection: read-only, copied into arrays.
package app.credentials;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ImmutableCollection extends AbstractCollection {
    // Writes the elements to dest from index 0 and returns how many.
    public int copyInto(Object[] dest) {
        // Guava's copyIntoArray takes a start offset and returns that offset plus the count, while
        // this stub always starts at 0.
        int i = 0;
        for (Object element : this) {
            dest[i++] = element;
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        Object[] result = new Object[size()];
        copyInto(result);
        return result;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
