/*
 * Calls x_2.g(500), then asks preferences for notification permission, reporting the answer to
 * handleNotificationPermissionResult.
 */
package app.playback

import M7.x_2
import app.session.h

internal suspend fun PlayerViewModel.NotificationPermissionDelay(result: h) {
    x_2.g(500)

    preferences.requestNotificationPermission(result, ::handleNotificationPermissionResult)

}
