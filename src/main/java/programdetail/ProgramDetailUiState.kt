package programdetail

import app.learning.Course
import com.iamviva.app.ui.theme.ColorName

/** What the program detail screen shows. */
internal data class ProgramDetailUiState(
    val id: Int,
    val title: String,
    val image: String,
    val coursesCount: Int,
    val backgroundColor: ColorName,
    val courses: List<Course>,
    val isStarted: Boolean,
    val isAdded: Boolean,
    val isLoading: Boolean,
    val isError: Boolean,
    val isBottomSheetVisible: Boolean,
    val isBottomSheetLoading: Boolean
)
