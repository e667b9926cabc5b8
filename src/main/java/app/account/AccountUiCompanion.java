package app.account;

public final class AccountUiCompanion {
    /**
     * Reads a lazy value, so the serializer is built on first use.
     */
    public final V7.a_2 serializer() {
        return (V7.a_2) ((o7.h) ChangeUserDataParam.serializerLazy).getValue();
    }
}
