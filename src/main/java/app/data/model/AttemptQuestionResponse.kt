package app.data.model

import kotlinx.serialization.Serializable

/**
 * The quiz state after an answer: the next question, or none once completed.
 */
@Serializable
data class AttemptQuestionResponse(
    val completed: Boolean,
    val position: Int,
    val total: Int,
    val question: QuestionDTO? = null,
) : BaseResponse()
