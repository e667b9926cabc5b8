/*
 * Fetches the discover feed and emits one value: on success, a list of CourseSection built from
 * its blocks; on ApiError, the w1_2.q result. Each block becomes at most one section, and sections
 * keep the feed's order.
 */
package app.billing

import app.quiz.ComposeUtil.Companion.toSummary
import app.quiz.ComposeUtil.Companion.toUiModel
import app.data.model.DefaultBlock
import app.learning.CourseSection
import app.learning.CourseWithLessonCount
import app.learning.Courses
import app.learning.Lessons
import app.learning.Programs
import app.network.ApiError
import app.network.ApiSuccess
import app.network.Outcome
import app.data.model.LessonDto
import app.data.model.Course
import app.data.model.ProgramDto
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.listFetchFlow(repository: CourseRepository) {
    val result = when (val res = repository.apiService.fetchDiscover()) {
        is ApiError -> w1_2.q(res.code, res.message, "message", res.message)
        is ApiSuccess -> {
            // Sections are appended inside buildList, one per block. A feed of three blocks where
            // one is a DefaultBlock yields two sections, and an empty feed yields an empty list.
            val blocks = buildList<CourseSection> {
                // Lessons are mapped with toUiModel, which is given the block title, and programs
                // with toSummary. Courses are mapped into CourseWithLessonCount by hand, and any
                // block that matches no branch adds nothing.
                res.value.blocks.forEach { block ->
                    when (block) {
                        // default blocks contribute no entries
                        is DefaultBlock -> {}

                        is LessonDto -> Lessons(
                            subtitle = block.subtitle,
                            title = block.title,
                            lessons = block.elements.map { dto -> dto.toUiModel(block.title) }
                        ).also { add(it) }

                        is ProgramDto -> Programs(
                            subtitle = block.subtitle,
                            title = block.title,
                            programs = block.elements.map { dto -> dto.toSummary() }
                        ).also { add(it) }

                        is Course -> Courses(
                            subtitle = block.subtitle,
                            title = block.title,
                            courses = block.elements.map { dto ->
                                CourseWithLessonCount(
                                    id = dto.id,
                                    textColor = dto.fnColor,
                                    backgroundColor = dto.bgColor,
                                    title = dto.name,
                                    logo = dto.logo,
                                    lessonsCount = dto.lessonsCount,
                                )
                            },
                        ).also { add(it) }
                    }
                }
            }
            // The list is wrapped as a whole, so an empty list is still a success.
            Outcome(blocks)
        }
    }
    emit(result)
}
