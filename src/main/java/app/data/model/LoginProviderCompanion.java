package app.data.model;

import kotlinx.serialization.KSerializer;

public final class LoginProviderCompanion {
    public LoginProviderCompanion() {
    }

    /**
     * The serializer is resolved lazily and cached on first getValue().
     */
    public final KSerializer serializer() {
        return (KSerializer) ((o7.h) LoginProvider.lazySerializer).getValue();
    }
}
