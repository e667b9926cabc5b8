/*
 * Holds the quizzes repository, exposed as a Java field through @JvmField.
 */
package app.account2

import app.billing.QuizzesRepository

class QuizDetailUseCases(
    @JvmField val quizzesRepository: QuizzesRepository,
    @Suppress("UNUSED_PARAMETER") variant: Int = 0
)
