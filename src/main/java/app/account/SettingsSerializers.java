/*
 * Returns the ChangeUserDataSerializer singleton as its serializer.
 */
package app.account;

public final class SettingsSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChangeUserDataSerializer.INSTANCE;
    }
}
