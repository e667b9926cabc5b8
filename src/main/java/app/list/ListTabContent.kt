/*
 * Renders the courses in a LazyColumn, one row per course, whose title taps through to
 * onCourseClick. Whether a row gets the Options link is decided by a runtime type check, not by a
 * flag.
 */
package app.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.learning.Course
import app.learning.CourseWithSubscriptionCourseId
import app.screens.ScreenCallback

/** The You tab's courses: a tap opens one; a subscribed course has its options. */
@Composable
fun ListTabContent(
    modifier: Modifier?,
    contentPadding: PaddingValues,
    courses: List<Course>,
    onCourseClick: (Any?) -> Unit,
    onRemove: ScreenCallback
) {
    // A null modifier falls back to Modifier; contentPadding pads the list content, not each row.
    LazyColumn(modifier ?: Modifier, contentPadding = contentPadding) {
        items(courses) { course ->
            Row {
                Text(course.title, Modifier.clickable { onCourseClick(course) })
                // Only CourseWithSubscriptionCourseId instances get Options, and its tap hands the
                // course to onRemove.
                if (course is CourseWithSubscriptionCourseId) Text("Options", Modifier.clickable { onRemove(course) })
            }
        }
    }
}
