/*
 * Returns the serializer held by ConfirmUserDataChangeScreen's companion, passing it through
 * unchanged.
 */
package app.account;

public final class AccountDataSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return ConfirmUserDataChangeScreen.Companion.serializer();
    }
}
