/*
 * Opens one private preferences file and hands it out, so the storage classes given this instance
 * share one set of keys.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

// The app's stored settings, session and user data.
class UserPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("viva_preferences", Context.MODE_PRIVATE)

    fun sharedPreferences(): SharedPreferences = preferences

    fun hasToken() = preferences.contains("bearer_token")
}
