/*
 * Subscription state for loading that carries only the fromLogin flag. Equality, hash code and
 * text all come from that flag, so any two instances with the same flag compare equal.
 */
package app.subscription;

public final class LoadingState implements SubscriptionState {
    public final boolean fromLogin;

    public LoadingState(boolean fromLogin) {
        this.fromLogin = fromLogin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState other = (LoadingState) obj;
        // Only the flag is compared; the type check above rejects other state classes.
        return this.fromLogin == other.fromLogin;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fromLogin);
    }

    @Override
    public final String toString() {
        return "Loading(fromLogin=" + this.fromLogin + ")";
    }
}
