package app.account;

public final class ProfileSerializers {
    /**
     * Always returns the same serializer instance.
     */
    public final V7.a_2 serializer() {
        return EmailUserDataChangeSerializer.INSTANCE;
    }
}
