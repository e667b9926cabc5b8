/*
 * Fetches the remote config and testimonial data, then pairs their latest values. It builds
 * subscription details from each pair and hands every result to a SubscriptionStatusCollector.
 */
package app.subscription

import app.flow.flatMapResult
import app.home.HomeSuspendAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun SubscriptionViewModel.loadSubscriptions() {
    // config and client are read once, so the whole pipeline uses these captured values.
    val subscriptionConfig = config
    val billingClient = client
    val repository = subscriptionConfig.repository
    val remoteConfigFlow = HomeSuspendAdapter { emit(repository.remoteConfig()) }
    val testimonialFlow = HomeSuspendAdapter { emit(repository.getTestimonialData()) }
    // combine emits only after both flows have produced a value.
    val combineData = combine(testimonialFlow, remoteConfigFlow) { testimonials, remoteConfig ->
        testimonials to remoteConfig
    }.flatMapResult { data ->
        subscriptionConfig.subscriptionDetails(billingClient, data)
    }
    combineData.collectLatest {
        SubscriptionStatusCollector(this@loadSubscriptions, null).invoke(it, null)
    }
}
