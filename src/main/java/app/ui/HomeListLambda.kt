/*
 * Serves as a single function object for several list, sheet and image callbacks, chosen by a type
 * code. The three untyped fields change meaning per code and are cast inside each branch. List
 * codes add items to a LazyListScope. Picker codes either close a view model or hide a sheet and
 * then report the option. Course codes hide all courses but the chosen one and open a detail
 * sheet. The last code swaps painters by image-loading state.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import app.courses.CourseActions
import app.screens.YouViewModel as CoursesViewModel
import programdetail.ProgramDetailLambda
import app.home.BottomSheetConfig
import app.lists.ListItemsContent
import app.learning.Course
import app.learning.CourseWithSubscriptionCourseId
import common.ItemContentType as ItemContentTypeLambda
import app.ui.ItemClickAction as ItemKeyLambda
import app.model.PickerOption
import app.picker.PickerSheetTask
import app.picker.PickerViewModel
import app.selection.CompletionLambda
import app.selection.SelectionViewModel
import app.selection.SheetTask
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each instance is fixed to one type code, and that code decides how data, callback and state are
 * read when it is invoked.
 */
@OptIn(ExperimentalMaterial3Api::class)
class HomeListLambda(
    val data: Any?,
    val callback: Any?,
    val state: Any?,
    val type: Int
) : (Any?) -> Any? {
    /**
     * Takes the list state, an optional key function and the items state, and fixes the type to 0,
     * the keyed list branch.
     */
    constructor(
        listState: LazyListState,
        key: ((Any?) -> Any)?,
        itemsState: MutableState<List<Any?>>
    ) : this(listState, key, itemsState, 0)

    /**
     * The argument's meaning follows the code: a LazyListScope, a nullable PickerOption, a Course,
     * a BottomSheetConfig or an AsyncImagePainter state.
     */
    override fun invoke(argument: Any?): Any? {
        return when (type) {
            0 -> {
                val scope = argument as LazyListScope
                val itemsState = state as MutableState<List<Any?>>
                // The list is read once, so the count, the keys, the content types and the
                // renderer all see the same snapshot.
                val value: List<Any?> = itemsState.value
                val size: Int = value.size
                val key = callback as ((Any?) -> Any)?
                val itemKey = if (key != null) ItemKeyLambda(key, 0, value) else null
                val contentType = ItemContentTypeLambda(0, value)
                val listState = data as LazyListState
                // The same list is passed twice, and the items state itself is handed over,
                // recast, alongside the list state.
                val renderer = LazyItemRenderer(value, value, listState, state as MutableState<Any?>)
                scope.items(size, itemKey, contentType, renderer)
                Unit
            }

            1 -> {
                val option = argument as PickerOption?
                val viewModel = callback as SelectionViewModel
                // A null option closes the selection view model at once, with no sheet animation.
                if (option != null) {
                    val sheetState = state as SheetState
                    // The sheet task is launched first. CompletionLambda runs when it ends,
                    // whether normally or by cancellation, and gets the view model and the chosen
                    // option.
                    val task = SheetTask(sheetState, null)
                    (data as CoroutineScope).launch(block = task)
                        .invokeOnCompletion(CompletionLambda(viewModel, 0, option))
                } else {
                    viewModel.close()
                }
                Unit
            }

            2 -> {
                val scope = argument as LazyListScope
                val list = data as List<*>
                val size: Int = list.size
                val contentType = ItemContentTypeLambda(1, list)
                val onItem = callback as (Any?) -> Any?
                val onItemAction = state as (Any?) -> Any?
                val content = ListItemsContent(list, onItem, onItemAction, 0)
                // No key function is given here, so these rows are keyed by position.
                scope.items(size, null, contentType, content)
                Unit
            }

            3 -> {
                val option = argument as PickerOption?
                val viewModel = callback as PickerViewModel
                // Mirrors code 1 for the picker view model, with its own sheet task and completion
                // code 4.
                if (option != null) {
                    val sheetState = state as SheetState
                    val task = PickerSheetTask(sheetState, null)
                    (data as CoroutineScope).launch(block = task)
                        .invokeOnCompletion(CompletionLambda(viewModel, 4, option))
                } else {
                    viewModel.close()
                }
                Unit
            }

            4 -> {
                val scope = argument as LazyListScope
                val list = data as List<*>
                val size: Int = list.size
                val contentType = ItemContentTypeLambda(7, list)
                val shape = callback as RoundedCornerShape
                val onItem = state as (Any?, Any?) -> Any?
                val content = ListItemsContent(list, shape, onItem, 1)
                scope.items(size, null, contentType, content)
                Unit
            }

            5 -> {
                val scope = argument as LazyListScope
                val list = data as List<*>
                val size: Int = list.size
                val contentType = ItemContentTypeLambda(9, list)
                val actions = state as CourseActions
                val onItem = callback as (Any?) -> Any?
                val content = ListItemsContent(list, onItem, actions, 2)
                scope.items(size, null, contentType, content)
                Unit
            }

            6 -> {
                val course = argument as Course
                val viewModel = data as CoursesViewModel
                val courses = viewModel.getUiState().courses
                // Every course except the selected one, matched by id, is hidden; the selected
                // one stays visible.
                val list = courses.map { (it as CourseWithSubscriptionCourseId).copy(isVisible = it.id == course.id) }
                // The list and the selection are stored together in one state update.
                viewModel.setUiState(
                    viewModel.getUiState().copy(
                        courses = list,
                        courseToBeRemoved = course as CourseWithSubscriptionCourseId
                    )
                )
                val onClose = state as () -> Unit
                // Same class, reused with code 7: data holds the course, callback the view model
                // and state the close action.
                val sheetBuilder = HomeListLambda(course, viewModel, onClose, 7)
                // opens the home bottom sheet with the builder above
                (callback as (Any?) -> Any?).invoke(sheetBuilder)
                Unit
            }

            7 -> {
                val config = argument as BottomSheetConfig
                val viewModel = callback as CoursesViewModel
                val onClose = state as () -> Unit
                val course = data as Course
                // Fills the sheet config in place: the course detail becomes its content and an
                // action on the view model runs on dismiss.
                config.content = ProgramDetailLambda(course, viewModel, onClose, 3)
                config.onDismiss = ActionLambda(16, viewModel)
                Unit
            }

            else -> {
                // swaps in the placeholder, fallback or error painter for the image state
                var imageState = argument as AsyncImagePainter.State
                // A Loading state shows the data painter.
                if (imageState is AsyncImagePainter.State.Loading) {
                    imageState = imageState.copy(painter = data as Painter?)
                } else if (imageState is AsyncImagePainter.State.Error) {
                    val result = imageState.result
                    // An Error caused by null request data shows the callback painter, and any
                    // other error shows the state painter. Success and Empty states are returned
                    // unchanged.
                    imageState = if (result.throwable is NullRequestDataException) {
                        imageState.copy(painter = callback as Painter?, result = result)
                    } else {
                        imageState.copy(painter = state as Painter?, result = result)
                    }
                }
                imageState
            }
        }
    }
}
