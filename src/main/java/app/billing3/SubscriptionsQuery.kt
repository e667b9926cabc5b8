/*
 * Builds a product details query for one product of type "subs" and sends it asynchronously
 * through the repository's billing client. The callback gets the continuation built from the
 * producer scope, package name and token. The method then stays suspended so that the callback can
 * still deliver into the scope.
 */
package app.billing3

import com.google.common.collect.ImmutableList as ProductListHelper
import app.billing2.BillingClient
import app.billing2.ProductQuery as ProductParams
import app.ui.ContentBuilder
import app.ui.DispatchFunction
import app.ui.MultiActionCallback
import com.google.android.gms.internal.play_billing.B_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import load.LoadRequest
import productdetails.ProductDetailsListener
import products.ProductQueryBuilder

class SubscriptionsQuery(
    private val repository: BillingRepository,
    private val productId: String?,
    private val packageName: String,
    private val purchaseToken: String
) {
    /**
     * Needs a repository built with a context whose updates flow is already being collected,
     * because only then is billingClient a set BillingClient.
     */
    suspend fun query(scope: ProducerScope<Any?>) {
        val dispatch = DispatchFunction(2, scope)
        val callback = MultiActionCallback(15, scope)
        val continuation =
            ContentBuilder(
                dispatch,
                callback,
                packageName,
                purchaseToken,
                4
            )

        // --- Query product details ---
        val loadRequest = LoadRequest(18, false)
        val productBuilder = ProductQueryBuilder(1).apply {
            this.productId = this@SubscriptionsQuery.productId
            this.productType = "subs"
        }
        // A null productId fails here with IllegalArgumentException before any request is built.
        requireNotNull(productBuilder.productId) { "Product id must be provided." }
        loadRequest.products =
            ProductListHelper.of(
                ProductParams(productBuilder)
            ).let { products ->
                require(products.isNotEmpty()) { "Product list cannot be empty." }
                // Types are gathered in a set so that duplicates collapse, and "play_pass_subs" is
                // left out. The list holds one product, so at most one type is ever added.
                val types = HashSet<String?>()
                for (product in products) {
                    if ("play_pass_subs" != product.productType) {
                        types.add(product.productType)
                    }
                }
                require(types.size <= 1) { "All products should be of the same product type." }
                B_2.u(products)
            }
        requireNotNull(loadRequest.products) { "Product list must be set to a non empty list." }

        val params = ProductDetailsListener(loadRequest)
        // The cast throws ClassCastException if the repository was built without a context.
        val client = repository.billingClient as BillingClient
        client.queryProductDetailsAsync(params, io.sentry.android.core.cache.a_2(continuation, 11, callback))

        // Keeps the query suspended until the scope is closed or cancelled, so the asynchronous
        // callback can still reach it.
        scope.awaitClose { }
    }
}
