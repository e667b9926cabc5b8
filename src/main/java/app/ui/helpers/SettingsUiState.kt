/*
 * Holds whether the bottom sheet shows, plus subscription info that may be null.
 */
package app.ui.helpers

import app.learning.SubscriptionInfo

data class SettingsUiState(
    val showBottomSheet: Boolean,
    val subscriptionInfo: SubscriptionInfo?
)
