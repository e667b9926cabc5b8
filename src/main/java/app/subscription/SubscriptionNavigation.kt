/*
 * Names the paywall route SubscriptionRoute and opens it with fromLogin set to false.
 */
package app.subscription

import androidx.navigation.NavController

typealias SubscriptionRoute = SubscriptionScreen

// The paywall, opened from within the app rather than from the login.
fun NavController.navigateToSubscriptionScreen() = navigate(SubscriptionScreen(false))
