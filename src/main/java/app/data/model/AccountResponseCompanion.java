/*
 * Supplies AccountResponseSerializer.INSTANCE, so every call returns one shared serializer for
 * account responses.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AccountResponseCompanion {
    public AccountResponseCompanion() {
    }

    public final KSerializer serializer() {
        return AccountResponseSerializer.INSTANCE;
    }
}
