/*
 * Returns the PhoneOtpSerializer singleton as its serializer.
 */
package app.account;

public final class BillingSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return PhoneOtpSerializer.INSTANCE;
    }
}
