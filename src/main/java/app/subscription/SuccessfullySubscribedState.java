/*
 * Subscription state reached after a successful subscription, carrying only the fromLogin flag.
 * Equality, hash code and text all come from that flag, so any two instances with the same flag
 * compare equal and hash alike.
 */
package app.subscription;

public final class SuccessfullySubscribedState implements SubscriptionState {
    public final boolean fromLogin;

    public SuccessfullySubscribedState(boolean fromLogin) {
        this.fromLogin = fromLogin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessfullySubscribedState)) {
            return false;
        }
        SuccessfullySubscribedState other = (SuccessfullySubscribedState) obj;
        // Only the flag is compared; the type check above rejects other state classes.
        return this.fromLogin == other.fromLogin;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fromLogin);
    }

    @Override
    public final String toString() {
        return "SuccessfullySubscribed(fromLogin=" + this.fromLogin + ")";
    }
}
