/*
 * Each collection sends one seek update and emits the server's result unchanged.
 */
package app.billing

import app.data.model.UpdateAudioSeekRequest
import app.data.model.UpdateAudioSeekResponse
import app.network.Result
import kotlinx.coroutines.flow.FlowCollector

// Where the user is in a lesson (ms; the server keeps seconds), and whether it was finished, saved to the server and emitted as the API answers it.
class TimestampRequestCoroutine(val seek: Long, val lessonId: Int, val completed: Boolean, val repository: CourseRepository) : suspend (FlowCollector<Result<UpdateAudioSeekResponse>>) -> Unit {
    /**
     * The seek is divided by 1000.0 and sent as the Double's string, so 12345 ms becomes "12.345"
     * and 5000 ms becomes "5.0".
     */
    override suspend fun invoke(collector: FlowCollector<Result<UpdateAudioSeekResponse>>) =
        collector.emit(repository.apiService.updateSeek(UpdateAudioSeekRequest(lessonId, (seek / 1000.0).toString(), completed)))
}
