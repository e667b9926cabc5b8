// Stand-in for Play Billing's QueryProductDetailsParams (the products to query).
package params;

import com.google.android.gms.internal.play_billing.B_2;

public class ProductDetailsRequest {
    public final B_2 productList;

    public ProductDetailsRequest(B_2 productList) {
        this.productList = productList;
    }
}
