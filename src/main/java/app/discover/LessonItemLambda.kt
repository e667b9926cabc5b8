/*
 * Adds course lists to a lazy list, with one item per entry shown as either a course card or a
 * course progress card. Clicks are wrapped in ItemClickAction objects remembered against the
 * callback and the entry, so a new action is created only when either of them changes.
 */
package app.discover

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards.CourseCard
import app.common.CourseProgressCard
import app.learning.CourseWithLessonCount
import app.login.ItemClickAction
import app.navigation.NavigationAction
import app.theme.schemes.ColorPalettes
import com.iamviva.app.ui.theme.ColorName
import l0.u_2

fun LazyListScope.courseItems(courses: List<CourseWithLessonCount>, onCourseClick: NavigationAction) {
    items(courses) { course ->
        val modifier = Modifier.height(310.dp)
        // Both colors are looked up with getValue, so a course whose color name is missing from
        // the palette throws NoSuchElementException.
        val palette = ColorPalettes.palette as Map<ColorName, u_2>
        val backgroundColor = palette.getValue(course.backgroundColor)
        val textColor = palette.getValue(course.textColor)
        val onClick = remember(onCourseClick, course) { ItemClickAction(onCourseClick, course, 0) }
        CourseCard(modifier, backgroundColor, textColor, course.id, course.title, course.lessonsCount, onClick)
    }
}

fun LazyListScope.courseProgressItems(entries: List<CourseWithLessonCount>, onEntryClick: NavigationAction) {
    // Each entry's fields go to CourseProgressCard by position, with null as the first argument.
    // Unlike courseItems, no height or colors are set here.
    items(entries) { entry ->
        val title = entry.title
        val onClick = remember(onEntryClick, entry) { ItemClickAction(onEntryClick, entry, 4) }
        val isCompleted = entry.isCompleted
        val isLocked = entry.isLocked
        CourseProgressCard(
            null,
            title,
            entry.subtitle,
            entry.imageUrl,
            entry.lessonCount,
            entry.completedLessons,
            entry.progress,
            entry.level,
            isCompleted,
            isLocked,
            entry.id,
            onClick,
        )
    }
}
