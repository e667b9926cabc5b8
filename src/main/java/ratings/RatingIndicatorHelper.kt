/*
 * Holds a static row of every LessonRating choice as text; the chosen one is bracketed, and the
 * caller keeps the selection.
 */
package ratings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.learning.LessonRating

object RatingIndicatorHelper {
    /** The good and bad choices side by side, the chosen one in brackets; a tap hands its rating on. */
    @JvmStatic
    fun ratingRow(modifier: Modifier, rating: LessonRating?, onRatingSelected: (LessonRating) -> Unit, composer: Composer, changed: Int) {
        Row(modifier, horizontalArrangement = Arrangement.SpaceEvenly) {
            // Iterates all LessonRating entries in declaration order, so a new entry appears
            // without changes here.
            for (choice in LessonRating.entries) {
                // A null rating brackets nothing; tapping the current choice still calls
                // onRatingSelected.
                Text(if (choice == rating) "[${choice.name}]" else choice.name, Modifier.clickable { onRatingSelected(choice) })
            }
        }
    }
}
