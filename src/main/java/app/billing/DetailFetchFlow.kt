/*
 * Fetches one program by itemId and emits a single value: a ProgramDetail on success, or the
 * w1_2.q result for an ApiError.
 */
package app.billing

import app.learning.CourseWithLessonCount
import app.learning.ProgramDetail
import app.network.ApiError
import app.network.ApiSuccess
import app.network.Outcome
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.detailFetchFlow(itemId: Int, repository: CourseRepository) {
    val result = when (val res = repository.apiService.fetchDetail(itemId)) {
        is ApiError -> w1_2.q(res.code, res.message, "message", res.message)
        is ApiSuccess -> res.value.program.run {
            // The courses are collected into a new ArrayList with one CourseWithLessonCount per
            // DTO, in the same order.
            Outcome(
                ProgramDetail(
                    id = id,
                    title = fullTitle,
                    image = image,
                    backgroundColor = colorBg,
                    textColor = colorFt,
                    coursesCount = coursesCount,
                    enrolled = enrolled,
                    enrollable = enrollable,
                    courses = courses.mapTo(ArrayList()) { dto ->
                        CourseWithLessonCount(
                            id = dto.id,
                            backgroundColor = dto.bgColor,
                            textColor = dto.fnColor,
                            logo = dto.logo,
                            lessonsCount = dto.lessonsCount,
                            title = dto.name
                        )
                    })
            )
        }
    }
    emit(result)
}
