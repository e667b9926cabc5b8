/*
 * Returns ChangeUserDataParam's companion serializer, passing it through unchanged.
 */
package app.account;

public final class AccountUiCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChangeUserDataParam.Companion.serializer();
    }
}
