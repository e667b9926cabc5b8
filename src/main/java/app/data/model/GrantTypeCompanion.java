package app.data.model;

import kotlinx.serialization.KSerializer;

public final class GrantTypeCompanion {
    public GrantTypeCompanion() {
    }

    /**
     * The serializer is resolved lazily and cached on first use.
     */
    public final KSerializer serializer() {
        return GrantType.Companion.serializer();
    }
}
