package app.data.model

import kotlinx.serialization.Serializable

// The answers chosen for one quiz question.
@Serializable
data class AttemptQuestionRequest(val questionId: Int, val answers: List<Int>)
