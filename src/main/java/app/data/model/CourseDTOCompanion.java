/*
 * Returns the shared CourseDtoSerializer instance on every call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class CourseDTOCompanion {
    public CourseDTOCompanion() {
    }

    public final KSerializer serializer() {
        return CourseDtoSerializer.INSTANCE;
    }
}
