// Stand-in for the bundled Guava one-element ImmutableSet.
package app.credentials;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
    public final Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
