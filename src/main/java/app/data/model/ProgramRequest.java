/*
 * Carries one program id as a serializable request with value equality, hashing and readable text.
 * The second constructor serves decoding and fails when the id was not present.
 */
package app.data.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProgramRequest {
    public static final ProgramRequestCompanion Companion = new ProgramRequestCompanion();
    public final int programId;

    public ProgramRequest(int programId) {
        this.programId = programId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Identity short-circuits to true; otherwise only a ProgramRequest with an equal
            // programId matches, so null gives false.
            return (obj instanceof ProgramRequest) && this.programId == ((ProgramRequest) obj).programId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only programId keeps hashCode consistent with equals: two requests for program 7
        // hash alike.
        return Integer.hashCode(this.programId);
    }

    @Override
    public final String toString() {
        return "ProgramRequest(programId=" + this.programId + ")";
    }

    // Deserialization constructor; bit 0 of seenMask marks programId as present.
    public ProgramRequest(int seenMask, int programId) {
        // Example: seenMask 0 gives 0 & 1 = 0 and throws; seenMask 1 passes and programId is
        // stored.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ProgramRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.programId = programId;
    }
}
