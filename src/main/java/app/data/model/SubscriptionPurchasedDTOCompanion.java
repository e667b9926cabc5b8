/*
 * Forwards to SubscriptionPurchasedDTO.Companion.serializer(), so that class's companion chooses
 * the serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SubscriptionPurchasedDTOCompanion {
    public SubscriptionPurchasedDTOCompanion() {
    }

    public final KSerializer serializer() {
        return SubscriptionPurchasedDTO.Companion.serializer();
    }
}
