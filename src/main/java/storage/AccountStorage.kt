/*
 * Writes the signed-in user's profile fields into the shared preferences, together with a flag
 * recording that profile data exists.
 */
package storage

import app.data.model.UserDto

// The signed-in user's data as last loaded from the backend.
class AccountStorage(val prefs: UserPreferences) {
    fun save(user: UserDto) {
        // All six values go in one editor batch, so the flag and the fields are stored together.
        prefs.sharedPreferences().edit()
            .putBoolean("has_user_data", true)
            .putString("user_name", user.name)
            .putString("user_email", user.email)
            .putString("user_phone", user.phoneNumber)
            .putString("user_gender", user.gender)
            .putString("user_language", user.localeCode)
            .apply()
    }
}
