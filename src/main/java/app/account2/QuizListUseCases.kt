/*
 * Holds the quizzes repository; the variant argument is accepted but unused.
 */
package app.account2

import app.billing.QuizzesRepository

class QuizListUseCases(
    val quizzesRepository: QuizzesRepository,
    @Suppress("UNUSED_PARAMETER") variant: Int = 0
)
