/*
 * Builds composable content lambdas for the program detail screen, an intro page, the lessons list
 * and a learning item card, each closing over its inputs and wiring UI events to view model
 * methods or navigation. ProgramDetailLambda adapts these builders to a two-argument function
 * type. It picks a builder by kind, casts its three untyped slots to that builder's parameter
 * types and runs the resulting content at once. A slot of the wrong type for its kind fails with a
 * ClassCastException when invoked.
 */
package programdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.cards.LearningItemCard
import app.navigation.ScreenCallback as ScreenActions
import app.learning.IntroPage
import app.learning.Course as LearningItem
import app.playback.TodayContent as LessonsContent
import app.playback.PlayerViewModel as LessonsViewModel
import app.navigation.NavigationCallback
import androidx.navigation.NavController as NavigationController
import app.coursedetail.addCourseItem
import app.account.ActionDispatcher
import app.you.CourseOptions
import app.ui.components.PrimaryButton
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.svg.SvgDecoder

/**
 * Passes method references rather than new lambdas, so each UI event goes straight to the view
 * model, which replaces uiState. Because uiState is read inside the returned lambda, its changes
 * reach the content.
 */
internal fun programDetailScreenContent(
    viewModel: ProgramDetailViewModel,
    screenActions: ScreenActions,
    navigate: NavigationCallback
): @Composable () -> Unit = {
    ProgramDetailContent(
        uiState = viewModel.uiState,
        screenActions = screenActions,
        navigate = navigate,
        onShowBottomSheet = viewModel::showBottomSheet,
        onDismissBottomSheet = viewModel::dismissBottomSheet,
        onBottomSheetActionClick = viewModel::bottomSheetActionClick,
        onRetry = viewModel::retry
    )
}

/**
 * The image fills the whole area behind the text and button and is cropped to fit. The placeholder
 * and error painters share the tertiary color, so a slow or failed image still leaves a solid
 * background.
 */
internal fun introPageContent(
    page: IntroPage,
    buttonText: String,
    onButtonClick: () -> Unit
): @Composable () -> Unit = {
    AsyncImage(
        model = page.imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
        placeholder = ColorPainter(MaterialTheme.colorScheme.tertiary),
        error = ColorPainter(MaterialTheme.colorScheme.tertiary),
        // Loader with SVG decoding, built for this image only.
        imageLoader = ImageLoader.Builder(LocalContext.current)
            .components { add(SvgDecoder.Factory()) }
            .build()
    )
    Box(Modifier.fillMaxSize().padding(horizontal = 24.dp)) {
        // The 120dp bottom padding lifts the centered text clear of the button, which sits 64dp
        // from the bottom. The text uses the background color so it contrasts with the image
        // behind it.
        Text(
            text = page.text,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center).padding(bottom = 120.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge.copy(color = MaterialTheme.colorScheme.background)
        )
        // The click is wrapped in a new lambda that calls onButtonClick, so the callback runs on
        // every press.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(bottom = 64.dp),
            text = buttonText,
            onClick = { onButtonClick() }
        )
    }
}

/**
 * The try-again action is wired to loadContent, so retrying from the lessons list reloads through
 * the same view model.
 */
internal fun lessonsScreenContent(
    padding: PaddingValues,
    viewModel: LessonsViewModel,
    navigate: NavigationCallback
): @Composable () -> Unit = {
    LessonsContent(
        contentPadding = padding,
        state = viewModel.state,
        listener = navigate,
        onTryAgain = viewModel::loadContent
    )
}

/**
 * A click first calls addCourseItem on the navigator with this item and then onClose, in that
 * order.
 */
internal fun learningItemCardContent(
    item: LearningItem,
    navigator: NavigationController,
    onClose: () -> Unit
): @Composable () -> Unit = {
    LearningItemCard(item, onClick = { navigator.addCourseItem(item); onClose() })
}

/** The contents above as the compiled screens build them: kind 0 program detail, 2 the lessons, 3 a course's options, else a learning item's card. */
@Suppress("UNCHECKED_CAST")
class ProgramDetailLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The composer and changed arguments are ignored. Any kind other than 0, 2 or 3, such as 1 or
     * 5, falls through to the learning item card.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = when (kind) {
        0 -> programDetailScreenContent(first as ProgramDetailViewModel, second as ScreenActions, third as NavigationCallback)()
        2 -> lessonsScreenContent(first as PaddingValues, second as LessonsViewModel, third as NavigationCallback)()
        // Unlike the other kinds, this does not build a content lambda. It hands the slots to
        // ActionDispatcher as second, first, third with the value 4.
        3 -> CourseOptions(ActionDispatcher(second, first, third, 4))
        else -> learningItemCardContent(first as LearningItem, second as NavigationController, third as () -> Unit)()
    }
}
