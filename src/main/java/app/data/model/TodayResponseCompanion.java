/*
 * Delegates to TodayResponse.Companion.serializer(), so that companion decides which serializer is
 * used.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class TodayResponseCompanion {
    public TodayResponseCompanion() {
    }

    public final KSerializer serializer() {
        return TodayResponse.Companion.serializer();
    }
}
