/*
 * Each collection sends one SSML request for lessonId and emits the API result unchanged, failures
 * included.
 */
package app.billing

import app.data.model.AudioSSMLRequest
import app.data.model.AudioSSMLResponse
import app.network.Result
import kotlinx.coroutines.flow.FlowCollector

// The text of a lesson, fetched once and emitted as the API answers it.
class LessonSessionFetcher(val repository: CourseRepository, val lessonId: Int) : suspend (FlowCollector<Result<AudioSSMLResponse>>) -> Unit {
    /**
     * Nothing is retried or cached here, so collecting again repeats the request.
     */
    override suspend fun invoke(collector: FlowCollector<Result<AudioSSMLResponse>>) =
        collector.emit(repository.apiService.fetchSsml(AudioSSMLRequest(lessonId)))
}
