// Stand-in for Play Billing's QueryProductDetailsParams.Builder (the product list being set).
package load;

import com.google.android.gms.internal.play_billing.B_2;

public final class LoadRequest {
    public final int kind;
    public final boolean flag;
    public B_2 products;

    public LoadRequest(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
