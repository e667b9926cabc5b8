/*
 * Returns the shared SubscriptionScreenSerializer instance as this class's serializer.
 */
package app.subscription;

import kotlinx.serialization.KSerializer;

public final class SubscriptionScreenCompanion {
    public final KSerializer serializer() {
        return SubscriptionScreenSerializer.INSTANCE;
    }
}
