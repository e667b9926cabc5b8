/*
 * Forwards to AttemptQuestionRequest.Companion.serializer(), so that class's own companion picks
 * the serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AttemptQuestionRequestCompanion {
    public AttemptQuestionRequestCompanion() {
    }

    public final KSerializer serializer() {
        return AttemptQuestionRequest.Companion.serializer();
    }
}
