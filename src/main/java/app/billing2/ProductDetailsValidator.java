/*
 * Throws IllegalArgumentException for a null ProductDetailsParams, so a forEach using this
 * consumer stops at the first null element.
 */
package app.billing2;

import java.util.function.Consumer;

public final class ProductDetailsValidator implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        if (((ProductDetailsParams) obj) == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
