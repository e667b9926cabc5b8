/*
 * Delegates to QuestionDTO.Companion.serializer(), so that companion decides which serializer is
 * used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class QuestionDTOCompanion {
    public QuestionDTOCompanion() {
    }

    public final KSerializer serializer() {
        return QuestionDTO.Companion.serializer();
    }
}
