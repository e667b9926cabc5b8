// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder.
package products;

/**
 * Unset fields pass here; Billing's build() rejects them.
 */
public final class ProductQueryBuilder {
    public final int kind;
    public String productId;
    public String productType;

    public ProductQueryBuilder(int kind) {
        this.kind = kind;
    }
}
