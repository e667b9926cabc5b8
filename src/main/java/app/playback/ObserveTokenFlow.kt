/*
 * Hands preferences.tokenFlow() to O_2.l with a lambda that registers each token through
 * registerFcmToken and takes its first result, then passes that to O_2.f. In the O_2.f callback,
 * an Outcome clears need_to_submit_token.
 */
package app.playback

import P7.O_2
import androidx.core.content.edit
import app.result.Outcome
import app.storage.tokenFlow
import kotlinx.coroutines.flow.first
import prefs.PreferencesHolder

internal suspend fun PlayerViewModel.ObserveTokenFlow() {
    O_2.f(
        O_2.l(preferences.tokenFlow()) { token ->
            appProviderLoader.registerFcmToken(token).first()
        }
    ) { result ->
        // Once the token was submitted, it no longer needs to be sent.
        if (result is Outcome<*>) {
            (preferences.store as PreferencesHolder).preferences.value.edit {
                putBoolean("need_to_submit_token", false)
            }
        }
    }
}
