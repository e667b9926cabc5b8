/*
 * Navigates to the quiz through its single route object, QuizScreenRoute.INSTANCE.
 */
package app.quiz

import androidx.navigation.NavController

typealias QuizRoute = QuizScreenRoute

fun NavController.navigateToQuizScreen() = navigate(QuizScreenRoute.INSTANCE)
