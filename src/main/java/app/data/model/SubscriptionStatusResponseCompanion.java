/*
 * Forwards to SubscriptionStatusResponse.Companion.serializer(), so that class's own companion
 * chooses the serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SubscriptionStatusResponseCompanion {
    public SubscriptionStatusResponseCompanion() {
    }

    public final KSerializer serializer() {
        return SubscriptionStatusResponse.Companion.serializer();
    }
}
