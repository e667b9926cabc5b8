/*
 * Adds a ready flag to BaseResponse as a serializable response. Equality, hashing and text look
 * only at ready, not at the inherited code and message. Decoding uses the second constructor,
 * which fails when ready is missing.
 */
package app.data.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class QuizResultResponse extends BaseResponse {
    public static final QuizResultResponseCompanion Companion = new QuizResultResponseCompanion();
    public final boolean ready;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QuizResultResponse) && this.ready == ((QuizResultResponse) obj).ready;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.ready);
    }

    @Override
    public final String toString() {
        return "QuizResultResponse(ready=" + this.ready + ")";
    }

    // Deserialization constructor; bit 2 of seenMask marks ready as present.
    public QuizResultResponse(int seenMask, int code, String message, boolean ready) {
        // The base fields are set before the check, and a null message becomes an empty string.
        super(code, message == null ? "" : message);
        // Example: seenMask 3 gives 3 & 4 = 0 and throws; seenMask 7 gives 4, so decoding
        // continues.
        if (4 != (seenMask & 4)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 4, QuizResultResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ready = ready;
    }
}
