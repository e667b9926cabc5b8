/*
 * Shows the centred logo with its content description, and calls onFinished once when the screen
 * first enters composition.
 */
package app.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** The splash: the logo, then on to the opening. */
@Composable
fun SplashScreen(onFinished: () -> Unit) {
    // Keying LaunchedEffect on Unit runs the block once per entry into composition rather than on
    // every recomposition, so onFinished fires once.
    LaunchedEffect(Unit) { onFinished() }
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        Image(painterResource(2131165358), stringResource(2131755245))
    }
}
