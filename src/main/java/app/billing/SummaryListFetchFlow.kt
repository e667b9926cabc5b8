/*
 * Fetches the Today courses and emits one value: a list of CourseCompleteDetail, or the w1_2.q
 * result for an ApiError. SummaryListFetchFlow wraps this in a cold flow and casts it to
 * Flow<Result<Any>>, and that cast is unchecked.
 */
package app.billing

import app.learning.CourseCompleteDetail
import app.network.ApiError
import app.network.ApiSuccess
import app.network.Outcome
import com.google.android.gms.internal.measurement.w1_2
import app.network.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Any>.summaryListFetchFlow(repository: CourseRepository) {
    // Missing values fall back: a null durationInMinutes uses duration, and a null
    // durationInSeconds or completedPercent becomes 0. For example, durationInMinutes null with
    // duration 15 gives 15 minutes.
    val result = when (val res = repository.apiService.fetchToday()) {
        is ApiError -> w1_2.q(res.code, res.message, "message", res.message)
        is ApiSuccess -> Outcome(
            res.value.courses.map { c ->
                CourseCompleteDetail(
                    id = c.id,
                    title = c.courseTitle,
                    logo = c.courseLogo,
                    textColor = c.courseFnColor,
                    backgroundColor = c.courseBgColor,
                    durationInMinutes = c.durationInMinutes ?: c.duration,
                    durationInSeconds = c.durationInSeconds ?: 0,
                    position = c.position,
                    lessonTitle = c.lessonTitle,
                    lessonId = c.lessonId,
                    completedPercent = c.completedPercent ?: 0,
                    isCompleted = c.isCompleted,
                    isLocked = c.isLocked,
                )
            }
        )
    }
    emit(result)
}

// The Today list as a flow of its one result.
@Suppress("UNCHECKED_CAST")
internal fun SummaryListFetchFlow(repository: CourseRepository): Flow<Result<Any>> = flow<Any> { summaryListFetchFlow(repository) } as Flow<Result<Any>>
