/*
 * Forwards to GetCourseDetailResponse.Companion.serializer(), so that class's companion chooses
 * the serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class GetCourseDetailResponseCompanion {
    public GetCourseDetailResponseCompanion() {
    }

    public final KSerializer serializer() {
        return GetCourseDetailResponse.Companion.serializer();
    }
}
