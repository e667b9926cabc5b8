/*
 * Returns the shared AccessTokenDtoSerializer instance, so every call yields the same serializer
 * object.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AccessTokenDTOCompanion {
    public AccessTokenDTOCompanion() {
    }

    public final KSerializer serializer() {
        return AccessTokenDtoSerializer.INSTANCE;
    }
}
