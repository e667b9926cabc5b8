/*
 * Holds a default code of zero and, as part of interface initialization, passes three broadcast
 * action strings, each paired with a Y1_2 constant, to X_2.a. Reading defaultCode from another
 * class initializes the interface, which runs that registration.
 */
package app.billing2;

import com.google.android.gms.internal.play_billing.X_2;
import com.google.android.gms.internal.play_billing.Y1_2;

public interface BillingConstants {
    public static final int defaultCode = createDefaultCode();
    /**
     * This runs after defaultCode, in declaration order, so any first read of defaultCode also
     * runs registerActions.
     */
    static final boolean actionsRegistered = registerActions();

    static int createDefaultCode() {
        return 0;
    }

    static boolean registerActions() {
        X_2.a(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", Y1_2.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", Y1_2.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", Y1_2.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }
}
