/*
 * Delegates to DiscoverResponse.Companion.serializer(), so that companion decides which serializer
 * is used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class DiscoverResponseCompanion {
    public DiscoverResponseCompanion() {
    }

    public final KSerializer serializer() {
        return DiscoverResponse.Companion.serializer();
    }
}
