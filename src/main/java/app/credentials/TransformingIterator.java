/*
 * Wraps another iterator of strings: mode 0 yields each as a StringValue and passes remove
 * through, mode 1 yields the strings unchanged and refuses remove.
 */
package app.credentials;

import java.util.Iterator;

public final class TransformingIterator implements Iterator {

    public final int mode;
    public Iterator delegate;

    /**
     * Leaves delegate null; it must be assigned before hasNext or next is called.
     */
    public TransformingIterator() {
        this.mode = 1;
    }

    public TransformingIterator(Iterator delegate) {
        this.mode = 0;
        this.delegate = delegate;
    }

    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    public final Object next() {
        switch (this.mode) {
            case 0:
                // Each element must be a String, or the cast throws ClassCastException.
                return new app.credentials.StringValue((String) this.delegate.next());
            default:
                return (String) this.delegate.next();
        }
    }

    public final void remove() {
        switch (this.mode) {
            case 0:
                this.delegate.remove();
                return;
            default:
                throw new UnsupportedOperationException("Remove not supported");
        }
    }
}
