/*
 * Holds the paywall's test version and builds its plan lookup. subscriptionDetails first starts
 * the billing connection, then runs SubscriptionLookupLambda over the subscription repository and
 * a BillingRepository tied to the same client.
 */
package app.subscription

import android.content.Context
import app.account2.SubscriptionLookupLambda
import app.billing.SubscriptionRepository
import app.billing2.BillingClient
import app.billing3.BillingRepository
import app.network.Outcome
import connection.StartupListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The paywall's A/B test and where its plans come from. */
class PaywallConfig(val repository: SubscriptionRepository, private val context: Context) {
    /** The version its events report, 1 while no test runs. */
    val testVersion = MutableStateFlow(1)

    /** The store's offers for the server's plans, with the paywall's content ([data]: the content and the plans). */
    suspend fun subscriptionDetails(client: BillingClient, data: Outcome<Pair<*, *>>): Flow<Any?> {
        // The connection is started before the lookup is built, so the client has already been
        // asked to connect when the repository uses it.
        client.startConnection(StartupListener(28))
        // A new BillingRepository is made on every call and given this client before the lookup
        // receives it.
        return SubscriptionLookupLambda(repository, BillingRepository(context).apply { billingClient = client })(data)
    }
}
