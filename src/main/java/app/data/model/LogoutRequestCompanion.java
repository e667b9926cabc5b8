/*
 * Delegates to LogoutRequest.Companion.serializer(), so that companion decides which serializer is
 * used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class LogoutRequestCompanion {
    public LogoutRequestCompanion() {
    }

    public final KSerializer serializer() {
        return LogoutRequest.Companion.serializer();
    }
}
