/*
 * Supplies SessionFeedbackRequestSerializer.INSTANCE, one shared serializer object returned on
 * every call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SessionFeedbackRequestCompanion {
    public SessionFeedbackRequestCompanion() {
    }

    public final KSerializer serializer() {
        return SessionFeedbackRequestSerializer.INSTANCE;
    }
}
