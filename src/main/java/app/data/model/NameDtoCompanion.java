/*
 * Supplies UpdateUserDataRequestNameSerializer.INSTANCE as the serializer this companion exposes.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class NameDtoCompanion {
    public NameDtoCompanion() {
    }

    public final KSerializer serializer() {
        return UpdateUserDataRequestNameSerializer.INSTANCE;
    }
}
