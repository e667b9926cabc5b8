/*
 * Turns lists of lessons and programs into lazy-list rows, one row per item, copying each item's
 * text, image and theme colors into a LessonItem or ProgramItem and handing the tapped item back
 * to the caller.
 */
package app.discover

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.learning.Lesson
import app.learning.Program
import app.lessons.LessonItem
import app.programs.ProgramItem
import app.navigation.NavigationAction
import app.theme.schemes.ColorPalettes

fun LazyListScope.lessonItems(
    lessons: List<Lesson>,
    onLessonClick: (Lesson) -> Unit,
) {
    // Lesson rows are inset 24 dp horizontally and show the session as subtitle; the click lambda
    // captures this row's own lesson.
    items(lessons) { lesson ->
        LessonItem(
            modifier = Modifier.padding(horizontal = 24.dp),
            title = lesson.title,
            subtitle = lesson.session,
            imageUrl = lesson.audioBackgroundImage,
            duration = lesson.durationInMinutes,
            contentColor = lesson.textColor.color,
            backgroundColor = lesson.backgroundColor.color,
            onClick = { onLessonClick(lesson) },
        )
    }
}

fun LazyListScope.programItems(
    programs: List<Program>,
    onProgramClick: NavigationAction,
) {
    // Program rows get no modifier, lessonCount is filled from coursesCount, and a tap passes the
    // program to the navigation action.
    items(programs) { program ->
        ProgramItem(
            title = program.title,
            lessonCount = program.coursesCount,
            imageUrl = program.image,
            backgroundColor = program.backgroundColor.color,
            contentColor = program.textColor.color,
            onClick = { onProgramClick(program) },
        )
    }
}
