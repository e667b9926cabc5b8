/*
 * Gives RefreshUserCountCoroutine a view of the paywall state. Reads and updates go through the
 * view model's getState and setState, and they act only while the state is ChoseSubscription.
 */
package app.subscription

import app.billing.SubscriptionRepository

/** The Home data the paywall reads its user count from: how many listen, as the server counts them. */
class HomeData(val usersCount: String?)

/** Where the paywall's user count comes from: the repository of its store query (the server's paywall content). */
val SubscriptionViewModel.homeFlow: PaywallConfig get() = config

/**
 * The paywall's plans state as RefreshUserCountCoroutine reads and updates it: while the plans are
 * not shown (loading, subscribed), it has no remote config and an update leaves the state as it is.
 */
class PlansState(private val viewModel: SubscriptionViewModel) {
    val remoteConfig: RemoteConfig? get() = (viewModel.getState() as? ChoseSubscription)?.remoteConfig

    /**
     * The block receives the current ChoseSubscription and its result replaces it; in any other
     * state the block is never run.
     */
    fun update(block: (ChoseSubscription) -> ChoseSubscription) {
        (viewModel.getState() as? ChoseSubscription)?.let { viewModel.setState(block(it)) }
    }
}

/**
 * Each read makes a new PlansState, but it keeps nothing of its own, so every instance sees the
 * same view model state.
 */
val SubscriptionViewModel.currentState: PlansState get() = PlansState(this)

/**
 * Suppresses the warning about the leading underscore; _state gives the same kind of view as
 * currentState.
 */
@Suppress("ObjectPropertyName")
val SubscriptionViewModel._state: PlansState get() = PlansState(this)
