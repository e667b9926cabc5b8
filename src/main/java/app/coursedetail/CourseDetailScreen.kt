/*
 * Renders the course detail screen from a CourseDetailUiState, and opens that screen from a
 * course. CourseDetailContent draws the header, the optional subtitle and the title. It then picks
 * one body: a shimmer placeholder while loading, a retry banner on error, or the lesson list with
 * a play button pinned at the bottom. Every user action leaves through the callbacks it is given.
 */
package app.coursedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.ScreenCallback
import app.ui.components.CourseHeader
import app.ui.components.ErrorBanner
import app.ui.components.PrimaryButton
import app.ui.components.addLessonItem
import app.ui.components.rememberCourseLogo
import app.ui.components.shimmerAnimation
import app.ui.components.shimmerPlaceholder
import app.learning.CourseCompleteDetail
import app.learning.Course as CourseDetail
import app.learning.CourseSimpleDetail
import app.learning.Lesson
import app.learning.CourseState
import com.iamviva.app.R
import com.iamviva.app.ui.theme.ColorName

const val DEFAULT_VALUE = 0

/**
 * Three lessons of one course, with ids, sessions and audio ids running 1 to 3, and seconds always
 * equal to minutes times sixty (e.g. 4 and 240). Each one starts unlocked, unplayed and at zero
 * progress.
 */
private val sampleLessons = listOf(
    Lesson(
        id = 1,
        courseTitle = "Heart health",
        session = "Session 1",
        title = "What is mediterranean diet",
        durationInMinutes = 3,
        durationInSeconds = 180,
        audioUrl = "",
        audioId = 1,
        audioBackgroundImage = "",
        completedPercentage = 0,
        backgroundColor = ColorName.Eggplant,
        textColor = ColorName.LightStone,
        isCompleted = false,
        seek = 0,
        isLocked = false,
        lessonFeedbackExists = false,
        isPlaying = false
    ),
    Lesson(
        id = 2,
        courseTitle = "Heart health",
        session = "Session 2",
        title = "The importance of the nutrients and how they affects your body",
        durationInMinutes = 4,
        durationInSeconds = 240,
        audioUrl = "",
        audioId = 2,
        audioBackgroundImage = "",
        completedPercentage = 0,
        backgroundColor = ColorName.Eggplant,
        textColor = ColorName.LightStone,
        isCompleted = false,
        seek = 0,
        isLocked = false,
        lessonFeedbackExists = false,
        isPlaying = false
    ),
    Lesson(
        id = 3,
        courseTitle = "Heart health",
        session = "Session 3",
        title = "How to balance a meal",
        durationInMinutes = 5,
        durationInSeconds = 300,
        audioUrl = "",
        audioId = 3,
        audioBackgroundImage = "",
        completedPercentage = 0,
        backgroundColor = ColorName.Eggplant,
        textColor = ColorName.LightStone,
        isCompleted = false,
        seek = 0,
        isLocked = false,
        lessonFeedbackExists = false,
        isPlaying = false
    )
)

/**
 * Passes callbacks straight through: onBack goes to the header, onRetry to the error banner, and
 * the lesson and play callbacks to the list.
 */
@Composable
fun CourseDetailContent(
    modifier: Modifier = Modifier,
    state: CourseDetailUiState,
    onLessonClick: (Lesson) -> Unit,
    onStop: (Lesson) -> Unit,
    onPlayClick: () -> Unit,
    onBack: ScreenCallback,
    onRetry: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        CourseHeader(
            backgroundColor = state.backgroundColor.color,
            logo = rememberCourseLogo(state.logo),
            onBack = onBack
        )
        Spacer(Modifier.height(24.dp))
        // When the subtitle is null the whole line is skipped, including its 8dp bottom gap.
        if (state.subtitle != null) {
            Text(
                state.subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onSurface)
            )
        }
        // A known title stays readable during loading; the shimmer covers it only while it is
        // blank and loading is on.
        Text(
            state.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 12.dp)
                .shimmerPlaceholder(visible = state.title.isBlank() && state.showLoading),
            style = MaterialTheme.typography.headlineMedium.copy(color = MaterialTheme.colorScheme.onBackground)
        )
        // Loading is checked first, so a state with both showLoading and showError set shows the
        // placeholder.
        if (state.showLoading) {
            LoadingPlaceholder()
        } else if (state.showError) {
            ErrorContent(onRetry = onRetry)
        } else {
            // The result is assigned, so this when must cover every CourseState to compile.
            val buttonText = when (state.courseState) {
                CourseState.NOT_STARTED -> R.string.not_started_title
                CourseState.IN_PROGRESS -> R.string.continue_listening
                CourseState.COMPLETED -> R.string.completed_title
                CourseState.LOCKED -> R.string.unlock_cta
            }
            LessonList(
                lessons = state.lessons,
                titleRes = buttonText,
                showLoadingOnButton = state.showLoadingOnButton,
                onLessonClick = onLessonClick,
                onStop = onStop,
                onPlayClick = onPlayClick
            )
        }
    }

}

/**
 * The banner sits in a full-size box with 40dp of padding above and below.
 */
@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    Box(
        modifier = modifier
            .padding(vertical = 40.dp)
            .fillMaxSize()
    ) {
        ErrorBanner(onButtonClicked = onRetry)
    }
}

@Composable
fun LoadingPlaceholder(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Six shimmer rows, 16dp apart, stand in for the lesson list.
        repeat(6) {
            shimmerAnimation()
        }
    }
}

@Composable
fun LessonList(
    modifier: Modifier = Modifier,
    lessons: List<Lesson>,
    titleRes: Int,
    showLoadingOnButton: Boolean,
    onLessonClick: (Lesson) -> Unit,
    onStop: (Lesson) -> Unit,
    onPlayClick: () -> Unit
) {
    val navigationBars = WindowInsets.navigationBars
    // Reads the navigation bar height in pixels and converts it to dp with the current density, so
    // it can be added to the dp paddings below; when there is no bottom bar it adds nothing.
    val bottomInset = with(LocalDensity.current) { navigationBars.getBottom(this).toDp() }
    // The button box is the second child, so it draws over the list's lower edge. Example: a 48dp
    // bar gives the list 136dp of bottom padding and the button 56dp, so the list content ends
    // 80dp above the button's bottom edge.
    Box(modifier = modifier) {
        // Extra bottom padding keeps the last lessons clear of the play button overlay
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = bottomInset + 88.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Lessons are added in list order, each passed with its click and stop callbacks to
            // addLessonItem.
            lessons.forEach { item ->
                addLessonItem(item, onLessonClick, onStop)
            }
        }
        // The gradient runs from transparent at the top to the screen background at the bottom,
        // fading out lessons that scroll beneath the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(listOf(Color.Transparent, MaterialTheme.colorScheme.background))
                )
        ) {
            // showLoadingOnButton lets the button show progress while the list stays in place.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = bottomInset + 8.dp)
                    .align(Alignment.BottomCenter),
                showLoading = showLoadingOnButton,
                text = stringResource(titleRes),
                onClick = onPlayClick
            )
        }
    }
}

/**
 * Navigates to CourseDetailRoute, copying the course's id, title, logo and both colours. The
 * subtitle is the lesson title for CourseSimpleDetail or CourseCompleteDetail, and null for any
 * other course type.
 */
fun NavController.addCourseItem(course: CourseDetail) {
    navigate(
        CourseDetailRoute(
            id = course.id,
            title = course.title,
            subtitle = when(course) {
                is CourseSimpleDetail -> course.lessonTitle
                is CourseCompleteDetail -> course.lessonTitle
                else -> null
            },
            logo = course.logo,
            backgroundColor = course.backgroundColor,
            textColor = course.textColor
        )
    )
}
