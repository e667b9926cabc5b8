/*
 * Delegates to YouResponse.Companion.serializer(), so that companion decides which serializer is
 * used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class YouResponseCompanion {
    public YouResponseCompanion() {
    }

    public final KSerializer serializer() {
        return YouResponse.Companion.serializer();
    }
}
