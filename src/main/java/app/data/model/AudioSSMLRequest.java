/*
 * Wraps one lesson id as a serializable request with value equality, hashing and readable text.
 * Decoding goes through the second constructor, which fails when the id was never seen.
 */
package app.data.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class AudioSSMLRequest {
    public static final AudioSSMLRequestCompanion Companion = new AudioSSMLRequestCompanion();
    public final int lessonId;

    public AudioSSMLRequest(int lessonId) {
        this.lessonId = lessonId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Identity short-circuits to true; otherwise only an AudioSSMLRequest with the same
            // lessonId counts as equal.
            return (obj instanceof AudioSSMLRequest) && this.lessonId == ((AudioSSMLRequest) obj).lessonId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only lessonId matches equals, so equal requests always hash alike.
        return Integer.hashCode(this.lessonId);
    }

    @Override
    public final String toString() {
        return "AudioSSMLRequest(lessonId=" + this.lessonId + ")";
    }

    // Deserialization constructor; bit 0 of seenMask marks lessonId as present.
    public AudioSSMLRequest(int seenMask, int lessonId) {
        // Example: seenMask 0 gives 0 & 1 = 0 and throws; seenMask 1 passes and stores lessonId.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AudioSSMLRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lessonId = lessonId;
    }
}
