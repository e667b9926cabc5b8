package app.account;

public final class BillingSerializers {
    /**
     * Always returns the same serializer instance.
     */
    public final V7.a_2 serializer() {
        return PhoneOtpSerializer.INSTANCE;
    }
}
