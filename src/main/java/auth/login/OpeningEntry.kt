package auth.login

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.home.BottomSheetContent
import com.iamviva.app.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch
import programdetail.ErrorMapper

/**
 * The opening: the brand animation and the sign-in sheet (BottomSheetContent's sign-in kind): the
 * choices with the terms and privacy links. A choice plays the animation; at its end the chosen
 * way is taken and the choice cleared.
 */
@Composable
fun OpeningScreen(onEmail: () -> Unit, onPhone: () -> Unit, onHome: () -> Unit, onQuiz: () -> Unit) {
    val viewModel = viewModel<OpeningViewModel>()
    viewModel.onActionTwo = onEmail
    viewModel.onActionThree = onPhone
    viewModel.onActionOne = onHome
    viewModel.onActionFour = onQuiz
    val state = viewModel.uiState
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131689475))
    val progress by animateLottieCompositionAsState(composition.value, state.navigate, speed = 0.85f)
    if (state.navigate && progress == 1f) {
        when (state.signInMethod) {
            SignInWithEmail -> onEmail()
            SignInWithPhone -> onPhone()
            HomeDestination -> onHome()
            QuizDestination -> onQuiz()
            null -> throw NoWhenBranchMatchedException()
        }
        viewModel.viewModelScope.launch(block = OpeningLaunchEffect(viewModel, null))
    }
    // Asked once the opening is created; the answer goes to the view model.
    val permissionContract = remember { ActivityResultContracts.RequestPermission() }
    val permissionLauncher = rememberLauncherForActivityResult(permissionContract, viewModel::handleNotificationPermissionResult)
    LaunchedEffect(viewModel) { viewModel.requestNotificationPermission(ErrorMapper(permissionLauncher)) }
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        LottieAnimation(composition.value, { progress })
        BottomSheetContent(state, { viewModel.loginWithGoogle(context) }, viewModel::loginWithEmail, viewModel::loginWithPhone,
            stringResource(R.string.opening_terms), stringResource(R.string.opening_privacy), uriHandler)(PaddingValues())
    }
}
