// Stand-in name for Play Billing's QueryProductDetailsParams, built from its builder: the same
// class as params.ProductDetailsRequest.
package productdetails;

import load.LoadRequest;

import params.ProductDetailsRequest;

public final class ProductDetailsListener extends ProductDetailsRequest {
    public ProductDetailsListener(LoadRequest builder) {
        super(builder.products);
    }
}
