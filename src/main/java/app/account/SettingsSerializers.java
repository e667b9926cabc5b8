package app.account;

public final class SettingsSerializers {
    /**
     * Always returns the same serializer instance.
     */
    public final V7.a_2 serializer() {
        return ChangeUserDataSerializer.INSTANCE;
    }
}
