/*
 * Forwards to CourseWithSubscriptionCourseIdDTO.Companion.serializer(), so that class's companion
 * chooses the serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class CourseWithSubscriptionCourseIdDTOCompanion {
    public CourseWithSubscriptionCourseIdDTOCompanion() {
    }

    public final KSerializer serializer() {
        return CourseWithSubscriptionCourseIdDTO.Companion.serializer();
    }
}
