// Stands in for the Firebase Analytics holder (Firebase.analytics).
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    val analytics = FirebaseAnalytics()
}
