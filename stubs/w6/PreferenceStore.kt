// Minified name (w6.PreferenceStore) of the review helper's preference store: preferences gives its shared preferences.
package w6

import android.content.SharedPreferences

class PreferenceStore(private val prefs: SharedPreferences) {
    fun preferences(): SharedPreferences = prefs
}
