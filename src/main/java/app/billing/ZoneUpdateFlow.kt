/*
 * Sends accountKey together with the device's default time-zone ID in a PushTokenRequest and emits
 * Outcome(Fine), or the w1_2.q result for an ApiError.
 */
package app.billing

import app.data.model.PushTokenRequest
import app.network.ApiError
import app.network.ApiSuccess
import app.network.Outcome
import app.result.Empty as Fine
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.FlowCollector
import java.util.TimeZone

internal suspend fun FlowCollector<Any>.zoneUpdateFlow(accountKey: String, repository: AuthenticationRepository) {
    // The zone is read fresh on each call, so a change since the last call is reported.
    val timeZone = TimeZone.getDefault().id
    val req = PushTokenRequest(accountKey, timeZone)

    val result = when (val res = repository.apiService.updateZone(req)) {
        is ApiError -> w1_2.q(res.code, res.message, "message", res.message)
        is ApiSuccess -> Outcome(Fine)
    }
    emit(result)
}
