package app.discover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.learning.Courses
import app.learning.Lessons
import app.learning.Programs
import app.login.ItemClickAction
import app.navigation.NavigationAction
import app.ui.components.PrimaryButton
import com.iamviva.app.R

/**
 * Discover: its program, course and lesson sections, loading, and the error with its retry. A program or course opens
 * through [onNavigate], a lesson through [onLessonSelected]; its callers hand it [onOpen] too, which nothing here shows
 * a use for.
 */
@Composable
fun DiscoverScreen(
    modifier: Modifier?,
    contentPadding: PaddingValues,
    listState: LazyListState,
    state: DiscoverUiState,
    onNavigate: NavigationAction,
    onOpen: NavigationAction,
    onLessonSelected: (Any?) -> Any?,
    onRetry: () -> Unit,
) {
    when (state) {
        LoadingState -> CircularProgressIndicator()
        is ErrorState -> PrimaryButton(text = stringResource(R.string.try_again), onClick = onRetry)
        is ContentState -> LazyColumn(modifier ?: Modifier, listState, contentPadding) {
            state.sections.forEach { section ->
                item { Text(section.title) }
                when (section) {
                    is Programs -> items(section.programs) { Text(it.title, Modifier.clickable(onClick = ItemClickAction(onNavigate, it, 0))) }
                    is Courses -> items(section.courses) { Text(it.title, Modifier.clickable(onClick = ItemClickAction(onNavigate, it, 0))) }
                    is Lessons -> items(section.lessons) { Text(it.title, Modifier.clickable(onClick = ItemClickAction(onLessonSelected, it, 0))) }
                }
            }
        }
    }
}
