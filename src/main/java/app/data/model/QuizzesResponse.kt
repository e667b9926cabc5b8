/*
 * Serializable quiz payload with two integer lists and the full QuestionDTO entries.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuizzesResponse(
    @SerialName("all_questions") val allQuestions: List<Int>,
    @SerialName("attempted_questions") val attemptedQuestions: List<Int>,
    val questions: List<QuestionDTO>,
) : BaseResponse() {
    companion object
}
