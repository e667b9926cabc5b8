/*
 * Opens the private rating_preferences file; code reads and writes it through the preferences
 * field directly.
 */
package rating

import android.content.Context

// What the session ratings remember: ratings in a row and when the review was last asked for.
class RatingPreferences(context: Context) {
    val preferences = context.getSharedPreferences("rating_preferences", Context.MODE_PRIVATE)
}
