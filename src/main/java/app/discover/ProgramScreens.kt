/*
 * Draws the discover screen for a ScreenState: a list of program, course and lesson rows when
 * content is loaded, a shimmer skeleton while loading, and an error view with retry on failure.
 * ProgramControllerScreen only chooses the branch inside a background-filled box, while
 * ProgramCard and ProgramDetails each add 24 dp to the top inset they are given. Sample sections
 * at the top form mockDiscoveryContent in the same programs, courses, lessons order.
 */
package app.discover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coursedetail.ErrorContent
import app.effects.shimmer
import app.learning.CourseSection
import app.learning.CourseWithLessonCount
import app.learning.Courses
import app.learning.Lesson
import app.learning.Lessons
import app.learning.Program
import app.learning.Programs
import app.lessons.LessonItemPlaceholder
import app.programs.ProgramItemPlaceholder
import app.navigation.NavigationAction
import app.skeleton.CourseItemPlaceholder
import com.iamviva.app.ui.theme.ColorName

/**
 * Sample programs section with two entries and an empty subtitle.
 */
private val mockPrograms =
    Programs(
        subtitle = "",
        title = "Nutrition program to take better care of your body",
        programs =
            listOf(
                Program(0, "Sueño", "", ColorName.Eggplant, ColorName.LightStone, 12),
                Program(1, "Nutrición para la Vida Activa", "", ColorName.Green, ColorName.LightStone, 9),
            ),
    )

private val mockCourses =
    Courses(
        subtitle = "",
        title = "Potencia tu bienestart emocional.",
        courses =
            listOf(
                CourseWithLessonCount(0, "Hambre emocional", "", ColorName.Eggplant, ColorName.LightStone, ""),
                CourseWithLessonCount(1, "Hambre emocional", "", ColorName.Eggplant, ColorName.LightStone, ""),
                CourseWithLessonCount(2, "Hambre emocional", "", ColorName.Eggplant, ColorName.LightStone, ""),
            ),
    )

/**
 * Empty lesson list, so this section adds no rows when rendered by ProgramCard.
 */
private val mockLessons =
    Lessons(
        subtitle = "",
        title = "Audios cortos, soluciones rápidas.",
        lessons = emptyList(),
    )

/**
 * ProgramCard renders sections in list order, so this gives two program rows, then the courses,
 * then no lesson rows.
 */
val mockDiscoveryContent: List<CourseSection> =
    listOf(
        mockPrograms,
        mockCourses,
        mockLessons,
    )

val defaultTab = 0

/**
 * Only ContentState, LoadingState and ErrorState draw anything inside the box; because this when
 * is a statement, any other ScreenState leaves the box empty but background-filled.
 */
@Composable
fun ProgramControllerScreen(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    listState: LazyListState,
    state: ScreenState,
    onProgramClick: NavigationAction,
    onCourseClick: NavigationAction,
    onLessonClick: (Lesson) -> Unit,
    onRetry: () -> Unit,
) {
    Box(
        modifier =
            modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize(),
    ) {
        when (state) {
            is ContentState -> {
                // Content goes to ProgramCard with every click handler; the list's scroll position
                // lives in the caller's listState.
                ProgramCard(
                    listState = listState,
                    paddingValues = paddingValues,
                    state = state,
                    onProgramClick = onProgramClick,
                    onCourseClick = onCourseClick,
                    onLessonClick = onLessonClick,
                )
            }

            is LoadingState -> {
                ProgramDetails(
                    paddingValues = paddingValues,
                )
            }

            is ErrorState -> {
                // The ErrorState's message is not passed on; the view gets only the outer padding
                // and the retry callback.
                ErrorContent(
                    modifier = Modifier.padding(paddingValues),
                    onRetry = onRetry,
                )
            }
        }
    }
}

/**
 * Fixed skeleton: a heading bar, then three title bars each followed by its placeholders (three
 * programs, two courses, three lessons), all spaced 24 dp apart; nothing in this column scrolls.
 */
@Composable
fun ProgramDetails(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
) {
    // Loading skeleton laid out like the program, course and lesson sections
    Column(
        modifier =
            modifier
                .padding(top = paddingValues.calculateTopPadding() + 24.dp)
                .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // Padding is applied before shimmer and width, so the first 24 dp stay unshimmered and the
        // bar spans 24 + 150 = 174 dp in all.
        Box(
            modifier =
                Modifier
                    .padding(start = 24.dp)
                    .shimmer(false, RoundedCornerShape(0))
                    .width(150.dp)
                    .height(24.dp),
        )
        Box(
            modifier =
                Modifier
                    .padding(start = 24.dp)
                    .shimmer(false, RoundedCornerShape(0))
                    .width(200.dp)
                    .height(18.dp),
        )
        Row(
            modifier =
                Modifier
                    .padding(start = 24.dp)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Three program placeholders, 16 dp apart, starting after the same 24 dp inset as the
            // bars.
            repeat(3) {
                ProgramItemPlaceholder()
            }
        }
        Box(
            modifier =
                Modifier
                    .padding(start = 24.dp)
                    .shimmer(false, RoundedCornerShape(0))
                    .width(200.dp)
                    .height(18.dp),
        )
        Row(
            modifier =
                Modifier
                    .padding(start = 24.dp)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            repeat(2) {
                // Courses get a fixed 310 dp width, so this row asks for 24 + 310 + 16 + 310 = 660
                // dp.
                CourseItemPlaceholder(Modifier.width(310.dp))
            }
        }
        Box(
            modifier =
                Modifier
                    .padding(start = 24.dp)
                    .shimmer(false, RoundedCornerShape(0))
                    .width(200.dp)
                    .height(18.dp),
        )
        repeat(3) {
            // Each lesson placeholder fills the width less 24 dp on each side, the same inset
            // lessonItems gives real lesson rows.
            LessonItemPlaceholder(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            )
        }
    }
}

/**
 * Lays every section's rows into one LazyColumn in section order, with 16 dp between all rows,
 * also across sections. Content padding adds 24 dp to both insets, so a 56 dp top inset puts the
 * first row 80 dp down.
 */
@Composable
fun ProgramCard(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    paddingValues: PaddingValues,
    state: ContentState,
    onProgramClick: NavigationAction,
    onCourseClick: NavigationAction,
    onLessonClick: (Lesson) -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding =
            PaddingValues(
                top = paddingValues.calculateTopPadding() + 24.dp,
                bottom = paddingValues.calculateBottomPadding() + 24.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A section of none of the three types adds no rows. The cast to
        // List<CourseWithLessonCount> is unchecked, since generic element types are erased at
        // runtime.
        state.sections.forEach { section ->
            when (section) {
                is Programs -> programItems(section.programs, onProgramClick)
                is Courses -> courseItems(section.courses as List<CourseWithLessonCount>, onCourseClick)
                is Lessons -> lessonItems(section.lessons, onLessonClick)
            }
        }
    }
}
