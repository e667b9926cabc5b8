/*
 * Returns EmailOtpRequest's companion serializer, passing it through unchanged.
 */
package app.account;

public final class ProfileSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return EmailOtpRequest.Companion.serializer();
    }
}
