/*
 * A stateless You tab: everything it shows comes from uiState, and every action leaves through a
 * callback. Below the Settings control and the tab row, exactly one of three things appears: a
 * spinner, a retry button, or the selected tab's animated content. CourseOptions is a single
 * Remove action.
 */
package app.you

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.learning.CourseWithSubscriptionCourseId
import app.screens.YouTab
import app.screens.YouUiState
import app.screens.youTabContent
import app.ui.components.PrimaryButton
import com.iamviva.app.R

/**
 * The You tab: the way to the settings, the tabs, then the selected tab's list (the first commit's
 * tab content; a course the user took with its options); loading, and the error with its retry.
 * [onPlay] is Home's way to a lesson, which this tab shows none of.
 */
@Composable
fun YouScreen(
    modifier: Modifier?,
    paddingValues: PaddingValues,
    uiState: YouUiState,
    onShowMoreModal: () -> Unit,
    onSelectTab: (YouTab) -> Unit,
    onOpenProgram: (Any?) -> Unit,
    onOpenCourse: (Any?) -> Unit,
    onOptions: (CourseWithSubscriptionCourseId) -> Unit,
    onPlay: (Any?) -> Unit,
    onRetry: () -> Unit
) {
    Column(modifier ?: Modifier) {
        Text("Settings", Modifier.clickable(onClick = onShowMoreModal))
        // One text per YouTab entry, in declaration order; the selected tab gets no mark here.
        Row { YouTab.entries.forEach { tab -> Text(tab.name, Modifier.clickable { onSelectTab(tab) }) } }
        when {
            // isLoading wins, so when isLoading and showError are both true only the spinner
            // shows. Otherwise AnimatedContent, keyed on tabSelected, animates each tab change.
            uiState.isLoading -> CircularProgressIndicator()
            // The retry button's text is the try_again string.
            uiState.showError -> PrimaryButton(text = stringResource(R.string.try_again), onClick = onRetry)
            else -> AnimatedContent(uiState.tabSelected, content = youTabContent(paddingValues, uiState, onOpenProgram, onOpenProgram, onOpenCourse) { onOptions(it as CourseWithSubscriptionCourseId) })
        }
    }
}

/** A course's options sheet: remove it. */
@Composable
fun CourseOptions(onRemove: () -> Unit) {
    Text("Remove", Modifier.clickable(onClick = onRemove))
}
