/*
 * Delegates to QuizzesResponse.Companion.serializer(), so that companion decides which serializer
 * is used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class QuizzesResponseCompanion {
    public QuizzesResponseCompanion() {
    }

    public final KSerializer serializer() {
        return QuizzesResponse.Companion.serializer();
    }
}
