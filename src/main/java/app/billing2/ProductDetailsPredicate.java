/*
 * Returns false for every ProductDetailsParams, so a filter using it removes all elements.
 */
package app.billing2;

import java.util.function.Predicate;

public final class ProductDetailsPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        ProductDetailsParams productDetailsParams = (ProductDetailsParams) obj;
        return false;
    }
}
