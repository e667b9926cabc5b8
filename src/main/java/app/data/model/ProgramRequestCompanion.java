/*
 * Returns the ProgramRequestSerializer singleton, shared by every ProgramRequest value.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ProgramRequestCompanion {
    public ProgramRequestCompanion() {
    }

    public final KSerializer serializer() {
        return ProgramRequestSerializer.INSTANCE;
    }
}
