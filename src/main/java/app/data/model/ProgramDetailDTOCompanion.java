/*
 * Delegates to ProgramDetailDTO.Companion.serializer(), so that companion decides which serializer
 * is used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ProgramDetailDTOCompanion {
    public ProgramDetailDTOCompanion() {
    }

    public final KSerializer serializer() {
        return ProgramDetailDTO.Companion.serializer();
    }
}
