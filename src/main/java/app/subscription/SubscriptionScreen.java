/*
 * Serializable value holding a single fromLogin flag. Equality, hash code and text are all based
 * on that flag, and the serializer comes from the static Companion.
 */
package app.subscription;

import kotlinx.serialization.Serializable;

@Serializable
public final class SubscriptionScreen {
    public static final SubscriptionScreenCompanion Companion = new SubscriptionScreenCompanion();
    public final boolean fromLogin;

    // Bit 0 of seenMask tells whether fromLogin was supplied; otherwise it defaults to true.
    public SubscriptionScreen(int seenMask, boolean fromLogin) {
        // For example, seenMask 0 with fromLogin false still yields true, while seenMask 1 keeps
        // false.
        if ((seenMask & 1) == 0) {
            this.fromLogin = true;
        } else {
            this.fromLogin = fromLogin;
        }
    }

    /**
     * Direct constructor: the given flag is stored with no default applied.
     */
    public SubscriptionScreen(boolean fromLogin) {
        this.fromLogin = fromLogin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionScreen)) {
            return false;
        }
        SubscriptionScreen other = (SubscriptionScreen) obj;
        return this.fromLogin == other.fromLogin;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fromLogin);
    }

    @Override
    public final String toString() {
        return "SubscriptionScreen(fromLogin=" + this.fromLogin + ")";
    }
}
