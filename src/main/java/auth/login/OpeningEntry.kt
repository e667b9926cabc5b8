/*
 * The opening destination and its body. OpeningScreen forwards the four navigation callbacks to
 * ComposeScreenContent with kind 1. It then calls the result with its AnimatedContentScope and the
 * back stack entry. OpeningContent fills the screen with the Lottie animation above the sign-in
 * sheet.
 */
package auth.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.coursedetail.ComposeScreenContent
import app.home.BottomSheetContent
import com.iamviva.app.R
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import java.io.Serializable

/** The opening destination: the first commit's opening_screen body (ComposeScreenContent kind 1). */
@Composable
fun AnimatedContentScope.OpeningScreen(onEmail: () -> Unit, onPhone: () -> Unit, onHome: () -> Unit, onQuiz: () -> Unit) {
    // onQuiz is wrapped in a serializable lambda to fit the Serializable parameter. The cast to
    // NavBackStackEntry holds inside a navigation destination, where LocalViewModelStoreOwner is
    // the back stack entry.
    ComposeScreenContent(onEmail, onPhone, onHome, (@JvmSerializableLambda { onQuiz() }) as Serializable, 1)(this, LocalViewModelStoreOwner.current as NavBackStackEntry, currentComposer, 0)
}

/**
 * The opening's body (ComposeHelpers.StatusPanel): the brand animation at [progress], and the sign-in
 * sheet (BottomSheetContent's sign-in kind): the choices with the terms and privacy links.
 */
@Composable
fun OpeningContent(modifier: Modifier?, composition: LottieComposition?, state: LoginUiState, progress: () -> Any?, onEmail: () -> Any?, onGoogle: () -> Any?, onPhone: () -> Any?) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        // progress must return a Float, because its result is cast on every read.
        LottieAnimation(composition, { progress() as Float })
        // BottomSheetContent's result is drawn with zero padding. The terms and privacy texts come
        // from resources, and LocalUriHandler is handed in for the links.
        BottomSheetContent(state, { onGoogle() }, { onEmail() }, { onPhone() },
            stringResource(R.string.opening_terms), stringResource(R.string.opening_privacy), LocalUriHandler.current)(PaddingValues())
    }
}
