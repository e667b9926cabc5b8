package app.data.model;

import kotlinx.serialization.KSerializer;

public final class LoginProviderCompanion {
    public LoginProviderCompanion() {
    }

    /**
     * The serializer is resolved lazily and cached on first use.
     */
    public final KSerializer serializer() {
        return LoginProvider.Companion.serializer();
    }
}
