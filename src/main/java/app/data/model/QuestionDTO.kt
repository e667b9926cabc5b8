package app.data.model

import kotlinx.serialization.Serializable

/**
 * One quiz question; kind "break" marks a break question.
 */
@Serializable
data class QuestionDTO(
    val id: Int,
    val name: String,
    val image: String,
    val kind: String,
    val attempted: Boolean,
    val answers: List<AnswerDTO>,
)
