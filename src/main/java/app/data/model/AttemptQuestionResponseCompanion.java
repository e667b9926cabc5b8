/*
 * Forwards to AttemptQuestionResponse.Companion.serializer(), so that class's own companion picks
 * the serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AttemptQuestionResponseCompanion {
    public AttemptQuestionResponseCompanion() {
    }

    public final KSerializer serializer() {
        return AttemptQuestionResponse.Companion.serializer();
    }
}
