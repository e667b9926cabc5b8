/*
 * Renders one lesson row of a catalog list. The list calls LessonRenderer with an index, which is
 * cast to Int and used to pick a Lesson from items. A tap passes that Lesson to onClick.
 */
package catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.learning.Lesson

/** The lessons' content type: the index read from the list, as every list of the catalog does. */
typealias LessonIndex = app.ui.IndexedListAction

/** The lessons of a section; a tap hands one to [onClick] ([kind] tells the lists apart). */
class LessonRenderer(val items: List<*>, val onClick: (Any?) -> Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // index must be an Int inside items' bounds and the element must be a Lesson, or the
        // lookup or the cast throws.
        val lesson = items[index as Int] as Lesson
        Column(Modifier.clickable { onClick(lesson) }) {
            // The course title is shown above the lesson title.
            Text(lesson.courseTitle)
            Text(lesson.title)
        }
        return Unit
    }
}

typealias LessonRow = LessonRenderer
