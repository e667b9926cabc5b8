// Stand-in for Play Billing's BillingClient.
package app.billing2;

import io.sentry.android.core.cache.a_2;
import params.ProductDetailsRequest;

public abstract class BillingClient {
    public abstract void queryProductDetailsAsync(ProductDetailsRequest params, a_2 listener);
}
