/*
 * Updates userCount from each home-data emission, but only while the current remote config's
 * abtForLoggedInUser is non-empty.
 */
package app.subscription

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun SubscriptionViewModel.refreshUserCount() {
    homeFlow
        .repository
        .homeData()
        .collectLatest {
            if (this@refreshUserCount
                    .currentState
                    .remoteConfig
                    ?.abTesting
                    ?.abtForLoggedInUser
                    ?.isNotEmpty() == true) {
                // If the emission is not HomeData or has no usersCount, the existing count is
                // kept.
                val homeData = it as? HomeData?
                _state.update { state ->
                    state.copy(userCount = homeData?.usersCount ?: state.userCount)
                }
            }
        }
}
