package app.billing

import app.learning.CourseCompleteDetail
import app.network.ApiError
import app.network.ApiSuccess
import app.network.Outcome
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.summaryListFetchFlow(repository: CourseRepository) {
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
