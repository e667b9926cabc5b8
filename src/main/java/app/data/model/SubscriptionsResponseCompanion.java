/*
 * Forwards to SubscriptionsResponse.Companion.serializer(), so that class's companion chooses the
 * serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SubscriptionsResponseCompanion {
    public SubscriptionsResponseCompanion() {
    }

    public final KSerializer serializer() {
        return SubscriptionsResponse.Companion.serializer();
    }
}
