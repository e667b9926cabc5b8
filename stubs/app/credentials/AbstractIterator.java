// Stand-in for the bundled Guava UnmodifiableIterator.
package app.credentials;

import java.util.Iterator;

public abstract class AbstractIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
