// Stand-in for Play Billing's broadcast action type enum.
package com.google.android.gms.internal.play_billing;

public enum Y1_2 {
    PURCHASES_UPDATED_ACTION,
    LOCAL_PURCHASES_UPDATED_ACTION,
    ALTERNATIVE_BILLING_ACTION
}
