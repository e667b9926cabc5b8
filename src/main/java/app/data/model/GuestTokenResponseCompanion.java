/*
 * Returns the GuestTokenResponseSerializer singleton, the same object on each call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class GuestTokenResponseCompanion {
    public GuestTokenResponseCompanion() {
    }

    public final KSerializer serializer() {
        return GuestTokenResponseSerializer.INSTANCE;
    }
}
