/*
 * Returns SampleCourseDTOSerializer.INSTANCE, the shared serializer this companion exposes.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SampleCourseCompanion {
    public SampleCourseCompanion() {
    }

    public final KSerializer serializer() {
        return SampleCourseDTOSerializer.INSTANCE;
    }
}
