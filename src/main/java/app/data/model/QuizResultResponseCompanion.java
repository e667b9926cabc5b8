/*
 * Returns the QuizResultResponseSerializer singleton, the same object on each call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class QuizResultResponseCompanion {
    public QuizResultResponseCompanion() {
    }

    public final KSerializer serializer() {
        return QuizResultResponseSerializer.INSTANCE;
    }
}
