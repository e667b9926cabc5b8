/*
 * Returns the CourseBlockSerializer singleton as this companion's serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class CourseCompanion {
    public CourseCompanion() {
    }

    public final KSerializer serializer() {
        return CourseBlockSerializer.INSTANCE;
    }
}
