/*
 * Delegates to PushTokenRequest.Companion.serializer(), so that companion decides which serializer
 * is used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class PushTokenRequestCompanion {
    public PushTokenRequestCompanion() {
    }

    public final KSerializer serializer() {
        return PushTokenRequest.Companion.serializer();
    }
}
