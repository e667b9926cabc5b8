/*
 * Wraps a ClientKey for use as an equality key, comparing and hashing by the key alone.
 */
package app.ipc2;

import java.util.Objects;

import app.keys.ClientKey;
import app.util.Constants;

public final class KeyWrapper implements EqualityKey {
    public final ClientKey key;

    public KeyWrapper(final ClientKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != KeyWrapper.class) {
            return false;
        }
        final KeyWrapper keyWrapper = (KeyWrapper)o;
        final int level = Constants.level;
        return Objects.equals(this.key, keyWrapper.key);
    }

    @Override
    public final int hashCode() {
        // For a null key this yields 31, since Objects.hash over one element is 31 plus that
        // element's hash.
        return Objects.hash(this.key);
    }
}
