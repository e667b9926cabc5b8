/*
 * Opens the rating route with the lesson id as its only argument.
 */
package app.sessionrating

import androidx.navigation.NavController
import app.rating.SessionRating

internal typealias SessionRatingRoute = SessionRating

fun NavController.navigateToSessionRatingScreen(lessonId: Int) = navigate(SessionRating(lessonId))
