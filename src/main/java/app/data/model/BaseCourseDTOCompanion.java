/*
 * Delegates to BaseCourseDTO.Companion.serializer(), so that companion decides which serializer is
 * used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class BaseCourseDTOCompanion {
    public BaseCourseDTOCompanion() {
    }

    public final KSerializer serializer() {
        return BaseCourseDTO.Companion.serializer();
    }
}
