/*
 * Exposes a flow of billing updates. With a context, a billing client is built and connected only
 * when the flow is collected. Without a context, a state flow takes the client's place.
 */
package app.billing3

import android.content.Context
import app.billing2.BillingClient
import app.ui.ActionLambda
import builders.BillingClientBuilder
import connection.StartupListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import pending.PendingPurchases

class BillingRepository {
    // 1 when built with a context, 0 when built without one
    val kind: Int

    // Holds the billing client, or the state flow when built without a context
    lateinit var billingClient: Any

    val updates: Flow<Any?>

    constructor(context: Context) {
        kind = 1
        updates = callbackFlow<Any?> {
            val builder = BillingClientBuilder(context)
            builder.listener = io.sentry.android.core.cache.a_2(this@BillingRepository, 12, this)
            builder.pendingPurchases = PendingPurchases(false)
            // The lateinit field is set only here, once collection starts, so reading
            // billingClient earlier throws UninitializedPropertyAccessException.
            billingClient = builder.build()

            (billingClient as BillingClient).startConnection(StartupListener(28))
            // Suspends the producer until the collector cancels, and only then runs the block.
            awaitClose { ActionLambda(26, this@BillingRepository)() }
        }
    }

    constructor() {
        kind = 0
        val state = MutableStateFlow<Any?>(null)
        // In this mode billingClient holds the MutableStateFlow, so code that casts it to
        // BillingClient needs the context constructor.
        billingClient = state
        updates = P7.E_2(state, 0)
    }
}
