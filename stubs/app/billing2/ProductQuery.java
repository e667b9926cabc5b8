// Stand-in for Play Billing's QueryProductDetailsParams.Product (product id and type).
package app.billing2;

public class ProductQuery {
    public final String productId;
    public final String productType;

    public ProductQuery(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public ProductQuery(products.ProductQueryBuilder builder) {
        this(builder.productId, builder.productType);
    }
}
