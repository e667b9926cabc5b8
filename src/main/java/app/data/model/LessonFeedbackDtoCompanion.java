/*
 * Delegates to LessonFeedbackDto.Companion.serializer(), so that companion decides which
 * serializer is used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class LessonFeedbackDtoCompanion {
    public LessonFeedbackDtoCompanion() {
    }

    public final KSerializer serializer() {
        return LessonFeedbackDto.Companion.serializer();
    }
}
