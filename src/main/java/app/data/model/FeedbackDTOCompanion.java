/*
 * Delegates to FeedbackDTO.Companion.serializer(), so that companion decides which serializer is
 * used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class FeedbackDTOCompanion {
    public FeedbackDTOCompanion() {
    }

    public final KSerializer serializer() {
        return FeedbackDTO.Companion.serializer();
    }
}
