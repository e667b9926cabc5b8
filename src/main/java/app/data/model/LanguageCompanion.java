/*
 * Supplies UpdateUserDataRequestLanguageSerializer.INSTANCE as the serializer this companion
 * exposes.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class LanguageCompanion {
    public LanguageCompanion() {
    }

    public final KSerializer serializer() {
        return UpdateUserDataRequestLanguageSerializer.INSTANCE;
    }
}
