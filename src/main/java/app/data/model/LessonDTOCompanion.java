/*
 * Returns the shared LessonDTOSerializer instance on every call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class LessonDTOCompanion {
    public LessonDTOCompanion() {
    }

    public final KSerializer serializer() {
        return LessonDTOSerializer.INSTANCE;
    }
}
