/*
 * Serializable singleton marker: INSTANCE is the shared object, equality holds for any
 * AccountScreen, and its serializer is built once, on first use, through a lazy delegate. Two
 * static composable helpers each lay out a Box from the modifier they are given.
 */
package app.account;

@kotlinx.serialization.Serializable
public final class AccountScreen {
    public static final AccountScreen INSTANCE = new AccountScreen();
    /**
     * PUBLICATION mode lets concurrent first readers each run the DependencyProvider initializer,
     * but only one result is published and every later read returns it.
     */
    public static final Object serializerLazy$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DependencyProvider(1));

    @Override
    public boolean equals(Object obj) {
        // Equality is by type alone, so any separately built AccountScreen still compares equal to
        // INSTANCE.
        return this == obj || (obj instanceof AccountScreen);
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with the type-only equals above.
        return 1040332315;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // The delegate is stored as Object, so it is cast back to Lazy here; getValue runs the
        // initializer on the first call.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public String toString() {
        return "AccountScreen";
    }

    /** The account screen's header; its callers hand it only the modifier. */
    public static void accountHeader(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Box(modifier);
    }

    /** The account panel; the account's data and callbacks show no more. */
    public static void accountPanel(modifier.ModifierCompanion modifier, profile.AccountData data, callbacks.AccountCallbacks callbacks, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Box(modifier);
    }
}
