/*
 * Calls the remove-course endpoint once per collection and emits exactly one result for that call.
 */
package app.billing

import app.network.ApiError
import app.network.ApiSuccess
import app.network.Outcome
import app.result.Empty
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes a course off the user's courses by its subscription id; only success or failure is
 * emitted.
 */
class DeleteCoroutine(private val repository: CourseRepository, private val subscriptionCourseId: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Error responses keep their code and message in the failure, while a success carries only
        // Empty because the response body is dropped.
        collector.emit(when (val res = repository.apiService.removeCourse(subscriptionCourseId)) {
            is ApiError -> Outcome.failure(res.code, res.message)
            is ApiSuccess -> Outcome(Empty)
        })
    }
}
