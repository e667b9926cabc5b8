/*
 * Returns ProgramDtoSerializer2.INSTANCE, the shared serializer this companion exposes.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ProgramDTOCompanion {
    public ProgramDTOCompanion() {
    }

    public final KSerializer serializer() {
        return ProgramDtoSerializer2.INSTANCE;
    }
}
