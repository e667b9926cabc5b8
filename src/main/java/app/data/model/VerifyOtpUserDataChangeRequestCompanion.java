/*
 * Supplies VerifyOtpUserDataChangeRequestSerializer.INSTANCE, one shared serializer object
 * returned on every call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class VerifyOtpUserDataChangeRequestCompanion {
    public VerifyOtpUserDataChangeRequestCompanion() {
    }

    public final KSerializer serializer() {
        return VerifyOtpUserDataChangeRequestSerializer.INSTANCE;
    }
}
