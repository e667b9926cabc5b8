/*
 * Forwards to StartCourseDetailResponse.Companion.serializer(), so that class's companion chooses
 * the serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class StartCourseDetailResponseCompanion {
    public StartCourseDetailResponseCompanion() {
    }

    public final KSerializer serializer() {
        return StartCourseDetailResponse.Companion.serializer();
    }
}
