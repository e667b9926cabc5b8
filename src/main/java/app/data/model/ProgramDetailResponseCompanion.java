/*
 * Supplies ProgramDetailResponseSerializer.INSTANCE, one shared serializer object returned on
 * every call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ProgramDetailResponseCompanion {
    public ProgramDetailResponseCompanion() {
    }

    public final KSerializer serializer() {
        return ProgramDetailResponseSerializer.INSTANCE;
    }
}
