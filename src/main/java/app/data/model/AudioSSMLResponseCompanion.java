/*
 * Delegates to AudioSSMLResponse.Companion.serializer(), so that companion decides which
 * serializer is used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AudioSSMLResponseCompanion {
    public AudioSSMLResponseCompanion() {
    }

    public final KSerializer serializer() {
        return AudioSSMLResponse.Companion.serializer();
    }
}
