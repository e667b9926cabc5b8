/*
 * Supplies ByEmailRequestSerializer.INSTANCE, one shared serializer for by-email requests.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ByEmailRequestCompanion {
    public ByEmailRequestCompanion() {
    }

    public final KSerializer serializer() {
        return ByEmailRequestSerializer.INSTANCE;
    }
}
