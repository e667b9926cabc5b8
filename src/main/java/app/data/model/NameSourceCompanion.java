/*
 * Keeps one shared INSTANCE, which NameSource exposes as Companion, and returns
 * NameSourceSerializer.INSTANCE from it.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class NameSourceCompanion {
    public static final NameSourceCompanion INSTANCE = new NameSourceCompanion();

    public NameSourceCompanion() {
    }

    public final KSerializer serializer() {
        return NameSourceSerializer.INSTANCE;
    }
}
