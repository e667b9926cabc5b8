package app.data.model;

import kotlinx.serialization.KSerializer;

public final class GrantTypeCompanion {
    public GrantTypeCompanion() {
    }

    /**
     * The serializer is resolved lazily and cached on first getValue().
     */
    public final KSerializer serializer() {
        return (KSerializer) ((o7.h) GrantType.lazySerializer).getValue();
    }
}
