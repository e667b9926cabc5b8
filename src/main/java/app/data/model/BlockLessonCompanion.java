/*
 * Returns the BlockLessonSerializer singleton, the same object on every call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class BlockLessonCompanion {
    public BlockLessonCompanion() {
    }

    public final KSerializer serializer() {
        return BlockLessonSerializer.INSTANCE;
    }
}
