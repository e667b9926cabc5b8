/*
 * Carries one question id as a serializable request with value-based equality, hashing and
 * readable text. Decoding goes through the second constructor, which fails when the id was absent
 * from the input.
 */
package app.data.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class AttemptBreakQuestionRequest {
    public static final AttemptBreakQuestionRequestCompanion Companion = new AttemptBreakQuestionRequestCompanion();
    public final int questionId;

    public AttemptBreakQuestionRequest(int questionId) {
        this.questionId = questionId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise only another instance with the same
        // questionId matches, so null or any other type gives false.
        if (this != obj) {
            return (obj instanceof AttemptBreakQuestionRequest) && this.questionId == ((AttemptBreakQuestionRequest) obj).questionId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on questionId, which keeps it consistent with equals: two requests
        // with id 5 hash alike.
        return Integer.hashCode(this.questionId);
    }

    @Override
    public final String toString() {
        return "AttemptBreakQuestionRequest(questionId=" + this.questionId + ")";
    }

    // Deserialization constructor; bit 0 of seenMask marks questionId as present.
    public AttemptBreakQuestionRequest(int seenMask, int questionId) {
        // Example: seenMask 0 gives 0 & 1 = 0, so decoding fails here; seenMask 1 passes and the
        // id is stored.
        if (1 != (seenMask & 1)) {
            // Reports the absent field by throwing a MissingFieldException built from the
            // serializer's descriptor.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AttemptBreakQuestionRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.questionId = questionId;
    }
}
