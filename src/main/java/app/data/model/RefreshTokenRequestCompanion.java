/*
 * Forwards to RefreshTokenRequest.Companion.serializer(), so that class's companion chooses the
 * serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class RefreshTokenRequestCompanion {
    public RefreshTokenRequestCompanion() {
    }

    public final KSerializer serializer() {
        return RefreshTokenRequest.Companion.serializer();
    }
}
