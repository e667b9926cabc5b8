/*
 * Draws the change form's error text in an animated-visibility slot. It reads only the state it
 * was built with, so a new state needs a new footer.
 */
package app.account

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.iamviva.app.R

/** Footer of the change form: the error while one shows, the server's refusal (422) by its own text. */
class ErrorFooter(private val state: ChangeUserDataUiState) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (state.showError) {
            Text(stringResource(if (state.errorKind == UpdateErrorKind.CANNOT_UPDATE) R.string.cannot_update else R.string.error_title))
        }
    }
}
