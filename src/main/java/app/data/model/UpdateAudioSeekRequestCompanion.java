/*
 * Supplies UpdateAudioSeekRequestSerializer.INSTANCE, one shared serializer object returned on
 * every call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class UpdateAudioSeekRequestCompanion {
    public UpdateAudioSeekRequestCompanion() {
    }

    public final KSerializer serializer() {
        return UpdateAudioSeekRequestSerializer.INSTANCE;
    }
}
