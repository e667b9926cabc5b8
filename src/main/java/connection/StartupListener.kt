/*
 * Implements the billing connection listener with empty callbacks, so setup results and
 * disconnects change nothing.
 */
package connection

import app.billing2.BillingClientStateListener
import app.billing2.BillingResult

/** The billing repository's connection listener (kind 28): the store's answers need no handling. */
class StartupListener(val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {}

    override fun onBillingServiceDisconnected() {}
}
