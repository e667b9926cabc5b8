/*
 * Turns ApiService calls into cold flows that each emit one Result when collected. A Failure
 * passes through as it is. A success is mapped to the model the screens use or, for removal, to
 * Empty.
 */
package app.billing

import app.quiz.ComposeUtil.Companion.toUiModel
import api.ApiService
import app.learning.CourseSection
import app.learning.CourseState
import app.learning.CourseWithLessons
import app.learning.ProgramDetail
import app.network.Failure
import app.network.Outcome
import app.network.Result
import app.result.Empty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Today, Discover and You content, programs and courses.
@Suppress("UNCHECKED_CAST")
class CourseRepository(val apiService: ApiService) {
    fun getCourse(id: Int): Flow<Result<CourseWithLessons>> = flow {
        emit(when (val res = apiService.getCourse(id)) {
            is Failure -> res
            is Outcome -> res.value.courseDetail.run {
                // Locked lessons decide first, so a course with any locked lesson is LOCKED even
                // when currentState is "completed". Otherwise "completed" and "started" map
                // directly, and any other value gives NOT_STARTED.
                Outcome(CourseWithLessons(id, name, logo, fnColor, bgColor,
                    when { lessons.any { it.isLocked } -> CourseState.LOCKED; currentState == "completed" -> CourseState.COMPLETED; currentState == "started" -> CourseState.IN_PROGRESS; else -> CourseState.NOT_STARTED },
                    lessons.mapTo(ArrayList()) { it.toUiModel(it.courseTitle) }))
            }
        })
    }

    /**
     * These three wrap helper calls in flow<Any> and cast the result; the cast is unchecked, so
     * the element type rests on what each helper emits.
     */
    fun listAllCategoriesFlow(): Flow<Result<List<CourseSection>>> = flow<Any> { listFetchFlow(this@CourseRepository) } as Flow<Result<List<CourseSection>>>

    fun fetchProgramDetail(id: Int): Flow<Result<ProgramDetail>> = flow<Any> { detailFetchFlow(id, this@CourseRepository) } as Flow<Result<ProgramDetail>>

    fun addProgram(id: Int): Flow<Result<Empty>> = flow<Any> { itemFetchFlow(id, this@CourseRepository) } as Flow<Result<Empty>>

    fun removeProgram(id: Int): Flow<Result<Empty>> = flow {
        // On success the response body is dropped and Empty is emitted.
        emit(when (val res = apiService.removeProgram(id)) { is Failure -> res; is Outcome -> Outcome(Empty) })
    }
}
