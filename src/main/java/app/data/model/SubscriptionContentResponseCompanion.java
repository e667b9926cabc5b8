/*
 * Supplies SubscriptionContentResponseSerializer.INSTANCE, one shared serializer object returned
 * on every call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SubscriptionContentResponseCompanion {
    public SubscriptionContentResponseCompanion() {
    }

    public final KSerializer serializer() {
        return SubscriptionContentResponseSerializer.INSTANCE;
    }
}
