package app.subscription

import kotlinx.coroutines.flow.MutableStateFlow

/** The paywall's A/B test: the version its events report, 1 while no test runs. */
class PaywallConfig {
    val testVersion = MutableStateFlow(1)
}
