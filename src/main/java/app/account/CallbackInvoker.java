/*
 * Function0 that, when invoked, calls a() on the stored callback viewed as z0_2 and then returns
 * Unit. A null callback makes the call a no-op.
 */
package app.account;

import E0.c1_2;
import E0.z0_2;

public final class CallbackInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Picks a switch branch in invoke, but every branch, default included, makes the same call, so
     * all kind values behave alike.
     */
    public final int kind;
    public final c1_2 callback;

    public CallbackInvoker(c1_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                c1_2 callback = this.callback;
                // The callback must be a z0_2 at run time; any other c1_2 implementation raises
                // ClassCastException on the cast.
                if (callback != null) {
                    ((z0_2) callback).a();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                c1_2 callback = this.callback;
                if (callback != null) {
                    ((z0_2) callback).a();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                c1_2 callback = this.callback;
                if (callback != null) {
                    ((z0_2) callback).a();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
