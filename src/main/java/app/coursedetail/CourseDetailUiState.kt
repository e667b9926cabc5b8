/*
 * Snapshot the course detail screen renders; subtitle may be null, and showLoading outranks
 * showError.
 */
package app.coursedetail

import app.learning.CourseState
import app.learning.Lesson
import com.iamviva.app.ui.theme.ColorName

data class CourseDetailUiState(
    val title: String,
    val subtitle: String?,
    val logo: String,
    val backgroundColor: ColorName,
    val textColor: ColorName,
    val courseState: CourseState,
    val lessons: List<Lesson>,
    val showLoading: Boolean,
    val showError: Boolean,
    val showLoadingOnButton: Boolean,
    val isPlayerActive: Boolean
)
