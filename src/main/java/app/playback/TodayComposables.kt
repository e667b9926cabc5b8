/*
 * Draws the Today screen from a TodayUiState. TodayContent picks one of four layouts by the type
 * of the inner State: an error with retry, a banner over placeholder cards while loading, a
 * scrolling banner-and-courses list on success, or a centered header when empty. Course taps go to
 * the CourseEventListener passed in. The contentPadding insets are split, with the top inset
 * padding the banner or header image and the bottom inset padding the end of the content.
 */
package app.playback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.course.CourseEventListener
import app.coursedetail.ErrorContent
import app.learning.CourseCompleteDetail
import app.learning.Gender
import com.iamviva.app.R
import com.iamviva.app.ui.theme.ColorName

/**
 * Three fixed sample courses built positionally with CourseCompleteDetail's constructor; they
 * differ in id, titles, colours and numbers, and only the third sets the last flag to true.
 */
private val previewCourses =
    listOf(
        CourseCompleteDetail(
            1,
            "Introduction",
            "",
            ColorName.WarmBlack,
            ColorName.Orange,
            3,
            180,
            "Session 1",
            "How to use Lumen",
            0,
            0,
            false,
            false,
        ),
        CourseCompleteDetail(
            2,
            "Heart health",
            "",
            ColorName.WarmBlack,
            ColorName.Green,
            4,
            240,
            "Session 12",
            "Clinical diets: mediterranean diet",
            0,
            0,
            false,
            false,
        ),
        CourseCompleteDetail(
            3,
            "Grief",
            "",
            ColorName.WarmBlack,
            ColorName.LightPurple,
            5,
            300,
            "Session 5",
            "Seeing the sun without guilt",
            0,
            0,
            false,
            true,
        ),
    )

/**
 * Empty-state layout filling the screen: an image at the top, then the title, welcome text and
 * logo, placed by two weighted spacers.
 */
@Composable
private fun TodayHeader(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    title: String,
) {
    // Top padding here is a fixed 24dp; the Row below adds the inset's top, so the image sits at
    // 24dp plus the inset.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(
                    start = 24.dp,
                    top = 24.dp,
                    end = 24.dp,
                    bottom = contentPadding.calculateBottomPadding(),
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = contentPadding.calculateTopPadding()),
        ) {
            Image(
                painter = painterResource(R.drawable.notebook_card),
                contentDescription = null,
                modifier = Modifier.size(78.dp),
            )
        }
        // The 0.4 and 0.6 weights share the leftover height so the text block sits above center:
        // with 500dp spare, 200dp go above and 300dp below.
        Spacer(Modifier.weight(0.4f))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.today_welcome),
            style =
                MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                ),
        )
        Spacer(Modifier.height(32.dp))
        Image(
            painter = painterResource(R.drawable.today_logo),
            contentDescription = null,
        )
        Spacer(Modifier.weight(0.6f))
    }
}

/**
 * Success layout: a lazy list whose first item is the banner, followed by one CourseCard per
 * course, each reporting to listener.
 */
@Composable
private fun CourseList(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    title: String,
    successUiState: SuccessState,
    listener: CourseEventListener,
) {
    val courses = successUiState.courses
    // Only the bottom inset is list padding; the top inset goes into BannerCard, so the banner
    // scrolls away with the cards instead of leaving a fixed gap.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = contentPadding.calculateBottomPadding()),
    ) {
        item {
            BannerCard(contentPadding = contentPadding, title = title)
        }
        // The index is ignored and no key is given, so items are tracked by position; an empty
        // course list leaves just the banner.
        itemsIndexed(courses.toList()) { _, course ->
            CourseCard(
                course = course,
                eventListener = listener,
            )
        }
    }
}

/** The course list in the compiled form auth.login.ComposableAction's restart calls: a course tapped goes to [listener]. */
@Composable
internal fun TodaySection(modifier: Modifier, contentPadding: PaddingValues, title: String, successUiState: SuccessState, listener: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
    CourseList(modifier, contentPadding, title, successUiState) { listener(it) }

/**
 * Loading layout: the same BannerCard and title as the success list, followed by skeleton cards,
 * in a plain Column that neither scrolls nor adds the bottom inset.
 */
@Composable
private fun LoadingPlaceholder(
    modifier: Modifier = Modifier,
    title: String,
    contentPadding: PaddingValues,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BannerCard(contentPadding = contentPadding, title = title)
        // mock 4 course
        repeat(4) {
            CourseCardPlaceholder()
        }
    }
}

/**
 * Header image and title shared by the loading and success layouts.
 */
@Composable
fun BannerCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    title: String,
) {
    // The top inset is added to 24dp, so a 24dp status bar gives 48dp above the image; 42dp
    // separates the title from the first card.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = contentPadding.calculateTopPadding() + 24.dp,
                    end = 24.dp,
                    bottom = 42.dp,
                ),
    ) {
        Image(
            painter = painterResource(R.drawable.notebook_card),
            contentDescription = null,
            modifier = Modifier.size(78.dp),
        )
        Spacer(Modifier.height(18.dp))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.headlineMedium,
        )
    }
}

/**
 * Screen entry point: the Box paints the theme background behind every state, and the branch taken
 * depends only on the type of state.state.
 */
@Composable
internal fun TodayContent(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    state: TodayUiState,
    listener: CourseEventListener,
    onTryAgain: () -> Unit,
) {
    Box(
        modifier =
            modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize(),
    ) {
        when (state.state) {
            is ErrorState -> {
                // The error layout gets the whole contentPadding at once and calls onTryAgain when
                // retry is chosen.
                ErrorContent(
                    Modifier.padding(contentPadding),
                    onRetry = onTryAgain,
                )
            }

            is Loading -> {
                LoadingPlaceholder(
                    title = state.genderLabel,
                    contentPadding = contentPadding,
                )
            }

            is SuccessState -> {
                // state.state is smart-cast to SuccessState here, so its courses reach CourseList.
                CourseList(
                    contentPadding = contentPadding,
                    title = state.genderLabel,
                    successUiState = state.state,
                    listener = listener,
                )
            }

            is Empty -> {
                TodayHeader(
                    contentPadding = contentPadding,
                    title =
                        when (state.gender) {
                            // Only Gender.Male gets the male empty title; any other gender value
                            // falls back to the female one.
                            Gender.Male -> stringResource(R.string.today_empty_male)
                            else -> stringResource(R.string.today_empty_female)
                        },
                )
            }
        }
    }
}
