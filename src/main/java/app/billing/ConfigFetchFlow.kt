/*
 * Fetches the config payload once and emits a single value: on success, a ProgramContent built
 * from the custom program, the program summaries and the courses; on ApiError, whatever w1_2.q
 * returns for the error's code and message.
 */
package app.billing

import app.quiz.ComposeUtil.Companion.toSummary
import app.learning.CourseWithSubscriptionCourseId
import app.learning.CustomProgram
import app.learning.ProgramContent
import app.network.ApiError
import app.network.ApiSuccess
import app.network.Outcome
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.configFetchFlow(repository: CourseRepository) {
    val result = when (val res = repository.apiService.fetchConfig()) {
        is ApiError -> w1_2.q(res.code, res.message, "message", res.message)
        is ApiSuccess -> {
            val custom = res.value.customProgram
            // A null programId becomes -1, and totalCourses, text and available are copied across
            // unchanged.
            val program = CustomProgram(
                id = custom.programId ?: -1,
                coursesCount = custom.totalCourses,
                title = custom.text,
                available = custom.available,
            )
            val programs = res.value.programs.map { dto -> dto.toSummary() }
            // Every course keeps its subscriptionCourseId, and isVisible is fixed to true whatever
            // the payload holds.
            val courses = res.value.courses.map { dto ->
                CourseWithSubscriptionCourseId(
                    id = dto.id,
                    title = dto.name,
                    logo = dto.logo,
                    textColor = dto.fnColor,
                    backgroundColor = dto.bgColor,
                    isVisible = true,
                    lessonsCount = dto.lessonsCount,
                    subscriptionCourseId = dto.subscriptionCourseId,
                )
            }
            Outcome(
                ProgramContent(
                    customProgram = program,
                    programs = programs,
                    courses = courses
                )
            )
        }
    }
    // Exactly one value is emitted per call, on either branch.
    emit(result)
}
