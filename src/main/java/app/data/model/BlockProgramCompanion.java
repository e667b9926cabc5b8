/*
 * Hands back ProgramDto's own companion serializer instead of a separate serializer object.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class BlockProgramCompanion {
    public BlockProgramCompanion() {
    }

    public final KSerializer serializer() {
        return ProgramDto.Companion.serializer();
    }
}
