/*
 * A cold flow that emits the Firebase Messaging push token once, and only while the
 * need_to_submit_token preference is true or absent.
 */
package app.storage

import app.cmac.CmacNetworkHelper
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import prefs.PreferencesHolder

/** The device's push token, while the server still needs it (need_to_submit_token not yet cleared). */
fun CmacNetworkHelper.tokenFlow(): Flow<String> = flow {
    // A missing key defaults to true, so a fresh install still emits; when the key is false, the
    // flow completes without emitting.
    if ((store as PreferencesHolder).preferences.value.getBoolean("need_to_submit_token", true)) {
        emit(FirebaseMessaging.getInstance().blockingGetToken())
    }
}
