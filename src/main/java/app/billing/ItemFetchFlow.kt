/*
 * Submits a ProgramRequest for itemId and emits one value: Outcome(Fine) on success, which carries
 * no data, or the w1_2.q result for an ApiError.
 */
package app.billing

import app.data.model.ProgramRequest
import app.network.ApiError
import app.network.ApiSuccess
import app.network.Outcome
import app.result.Empty as Fine
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.itemFetchFlow(itemId: Int, repository: CourseRepository) {
    val result = when (val res = repository.apiService.submitProgram(ProgramRequest(itemId))) {
        is ApiError -> w1_2.q(res.code, res.message, "message", res.message)
        is ApiSuccess -> Outcome(Fine)
    }
    emit(result)
}
