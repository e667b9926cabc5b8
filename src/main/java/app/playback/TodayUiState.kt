/*
 * Today screen state: the list state, whether playback is active, and the gender that selects the
 * titles.
 */
package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.learning.Gender
import com.iamviva.app.R

internal data class TodayUiState(
    val state: State,
    val isPlayerActive: Boolean,
    val gender: Gender,
) {
    /**
     * Readable only during composition, because it resolves string resources.
     */
    val genderLabel: String
        @Composable
        get() =
            when (gender) {
                Gender.Male -> stringResource(R.string.today_male)
                else -> stringResource(R.string.today_female)
            }
}
