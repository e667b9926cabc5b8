package app.billing

import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.detailFetchFlow(itemId: Int, repository: CourseRepository) {
    val result = when (val res = repository.apiService.fetchDetail(itemId)) {
        is ApiError -> w1_2.q(res.code, res.message, "message", res.message)
        is ApiSuccess -> res.value.program.run {
            Outcome(
                ProgramDetail(
                    id = id,
                    title = fullTitle,
                    banner = image,
                    bgColor = colorBg,
                    fnColor = colorFt,
                    courseCount = coursesCount,
                    isProgramEnrolled = enrolled,
                    canBeEnrolled = enrollable,
                    courses = courses.map { dto ->
                        CourseWithLessonCount(
                            id = dto.id,
                            bgColor = dto.bgColor,
                            fnColor = dto.fnColor,
                            thumbnailUrl = dto.logo,
                            lessonCount = dto.lessonsCount,
                            title = dto.name
                        )
                    })
            )
        }
    }
    emit(result)
}
