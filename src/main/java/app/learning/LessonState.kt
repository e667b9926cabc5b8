/*
 * Models a quiz question as one of two sealed kinds that share an id, progress and an active flag,
 * so a when can cover both.
 */
package app.learning

/**
 * One quiz question as the quiz shows it: position answered so far of total; active is false once
 * the quiz is completed.
 */
sealed class LessonState {
    /**
     * Every subclass must supply these four values through its constructor.
     */
    abstract val id: Int
    abstract val position: Int
    abstract val total: Int
    abstract val active: Boolean

    // A quiz with no questions.
    fun isEmpty() = total == 0
}

// A question answered by choosing one (SINGLE) or several (MULTIPLE) answers.
data class LessonListState(
    val attempted: Boolean,
    override val id: Int,
    val image: String,
    val title: String,
    override val position: Int,
    override val total: Int,
    override val active: Boolean,
    val answers: List<Answer>,
    val status: LessonStatus
) : LessonState()

// A break question: a text to read, answered with no choice.
data class LessonDetailState(
    val attempted: Boolean,
    override val id: Int,
    val image: String,
    val title: String,
    override val position: Int,
    override val total: Int,
    override val active: Boolean
) : LessonState()

/**
 * A second name for the break question; both names refer to one class.
 */
typealias BreakQuestionState = LessonDetailState

/**
 * Only LessonListState carries a status; break questions have none.
 */
enum class LessonStatus { SINGLE, MULTIPLE }
