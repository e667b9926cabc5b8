// Stand-in for the app's shared listener lambda (the product details listener for kind 11).
package io.sentry.android.core.cache;

import app.billing2.BillingResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public a_2(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    /** Kind 11 hands the details to owner on success and the failed result's message to target. */
    public void b(BillingResult result, List details) {
        if (result.code == 0) {
            ((Function1) owner).invoke(details);
        } else {
            ((Function1) target).invoke(result.message);
        }
    }

    /** Kind 6, as a hub's scope callback: stores the hub's propagation context in owner. */
    public void c(io.sentry.G_2 hub) {
        ((Y2.u_2) owner).t = hub.e;
    }
}
