/*
 * Forwards to ThirdPartyLoginRequest.Companion.serializer(), so that class's companion chooses the
 * serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ThirdPartyLoginRequestCompanion {
    public ThirdPartyLoginRequestCompanion() {
    }

    public final KSerializer serializer() {
        return ThirdPartyLoginRequest.Companion.serializer();
    }
}
