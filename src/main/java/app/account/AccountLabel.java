/*
 * Interface with a single label getter, whose companion constant is bound to
 * UserDataChangeParamSerializers.INSTANCE.
 */
package app.account;

@V7.g_2
public interface AccountLabel {
    public static final UserDataChangeParamSerializers Companion = UserDataChangeParamSerializers.INSTANCE;

    String getLabel();
}
