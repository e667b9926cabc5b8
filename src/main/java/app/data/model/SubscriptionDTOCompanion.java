/*
 * Returns the SubscriptionDTOSerializer singleton, the same object on each call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SubscriptionDTOCompanion {
    public SubscriptionDTOCompanion() {
    }

    public final KSerializer serializer() {
        return SubscriptionDTOSerializer.INSTANCE;
    }
}
