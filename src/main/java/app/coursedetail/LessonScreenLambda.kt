/*
 * Builds one of three Compose screens from a single callable object whose integer kind picks the
 * branch. The six fields carry different types per kind and are cast back inside that branch. Each
 * branch wraps view-model methods in remembered callbacks and passes them, with the current UI
 * state, to a screen composable. Kind 0 shows course detail, kind 1 shows an OTP layout with an
 * optional bottom sheet and loader, and any other kind shows the subscription screen.
 */
package app.coursedetail

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.account.ActionDispatcher
import app.bottomsheet.ConfirmationBottomSheet
import app.common.FullScreenLoader
import androidx.compose.foundation.Image as Illustration
import app.login.AppUtils
import app.login.Email
import app.login.LessonUiState
import androidx.compose.material3.SnackbarHostState as MutableHolder
import androidx.compose.material3.SheetState as OtpState
import app.login.OtpViewModel
import app.login.Phone
import kotlinx.coroutines.CoroutineScope as LessonModel
import app.navigation.ScreenCallback
import app.subscription.SubscriptionScreen
import app.subscription.SubscriptionViewModel
import app.ui.ActionDispatcher2 as ActionLambdaDispatcher
import app.ui.ActionLambda
import java.io.Serializable
import kotlin.jvm.internal.Lambda

// Screen content selected by kind: 0 is the lesson player, 1 the OTP screen, anything else the subscription screen.
class LessonScreenLambda : (Any?, Any?) -> Any? {
    /**
     * Read only by the when in invoke(). The first constructor always sets 1, while the second
     * accepts any value.
     */
    val kind: Int
    val receiver: ViewModel
    /**
     * Kind 0 casts this to the message String, kind 1 to the SheetState, and any other kind to the
     * navigation ScreenCallback.
     */
    val argument: Any
    /**
     * Kinds 0 and 1 cast this to a CoroutineScope, and any other kind casts it to an Activity.
     */
    val context: Any
    /**
     * Every branch casts this to ScreenCallback before passing it on.
     */
    val onAction: Function<*>
    /**
     * Kind 0 casts this to a SnackbarHostState, kind 1 to a State<LessonUiState>, and any other
     * kind to a ScreenCallback.
     */
    val extra: Any

    /**
     * Typed entry for the OTP branch, so the values match the casts that kind 1 performs.
     */
    constructor(
        receiver: OtpViewModel,
        argument: OtpState,
        context: LessonModel,
        onAction: ScreenCallback,
        extra: State<LessonUiState>,
    ) {
        this.kind = 1
        this.receiver = receiver
        this.argument = argument
        this.context = context
        this.onAction = onAction
        this.extra = extra
    }

    /**
     * Parameter order here puts context before argument, unlike the first constructor. The
     * arguments must suit the casts of the chosen kind, or a ClassCastException is thrown during
     * composition.
     */
    constructor(
        receiver: ViewModel,
        context: Any,
        argument: Any,
        onAction: Function<*>,
        extra: Any,
        kind: Int,
    ) {
        this.kind = kind
        this.receiver = receiver
        this.context = context
        this.argument = argument
        this.onAction = onAction
        this.extra = extra
    }

    /** The compiled form: composer and changed flags, as a composable lambda is called. */
    override fun invoke(composer: Any?, changed: Any?): Any? = invoke()

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val vm = receiver as CourseDetailViewModel
                val state = vm.uiState
                // Keyed on vm, so the bound reference stays the same instance across
                // recompositions until the view model changes.
                val onStartPlayList = remember(vm) { vm::startPlayListBy }
                val onLessonPlayerClick = remember(vm) { vm::lessonPlayerClick }
                val lessonModel = context as LessonModel
                val message = argument as String
                // A new handler is built only when the view model, scope or message changes.
                // Otherwise the earlier handler is reused.
                val onActionDispatcher = remember(vm, lessonModel, message) {
                    LessonActionHandler(vm, lessonModel, extra as MutableHolder, message, 0)
                }
                val onRetry = remember(vm) { vm::retry }
                CourseDetailContent(Modifier, state, onStartPlayList, onLessonPlayerClick, onActionDispatcher, onAction as ScreenCallback, onRetry)
            }
            1 -> {
                val vm = receiver as OtpViewModel
                val state = extra as State<LessonUiState>
                // Reading value during composition makes this branch recompose whenever the state
                // holder changes.
                val stateValue = state.value
                val onOtpChange = remember(vm) { vm::onOtpChange }
                val onShowRetry = remember(vm) { vm::showRetryBottomSheet }
                val onDismiss = remember(vm) { vm::dismissRetryBottomSheet }
                val onSubmit: () -> Unit = remember(vm) { vm::submit }
                val lessonModel = context as LessonModel
                val sheetState = argument as OtpState
                // Rebuilt whenever the scope, sheet state or view model differs from the previous
                // composition.
                val onConfirmRetry: () -> Unit = remember(lessonModel, sheetState, vm) {
                    ActionDispatcher(lessonModel, sheetState, vm, 2)
                }
                Column(
                    modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The card has a fixed height of 640 dp inside a full-screen column that is
                    // centred vertically, with the image below it.
                    AppUtils.ItemCard(Modifier.fillMaxWidth().height(640.dp), stateValue, onOtpChange, onShowRetry, onAction as ScreenCallback, onSubmit)
                    Illustration(painterResource(2131165353), null, Modifier.fillMaxWidth())
                }
                if (stateValue.isRetryBottomSheetVisible) {
                    // The when has no else branch, so it compiles only because Email and Phone
                    // cover every possible loginCommand. Each type selects its own title string.
                    val titleRes = when (stateValue.loginCommand) {
                        is Email -> 2131755165
                        is Phone -> 2131755166
                    }
                    val title = stringResource(titleRes)
                    // Shown only while isRetryBottomSheetVisible is true. Confirming runs the
                    // remembered dispatcher, and dismissing calls dismissRetryBottomSheet.
                    ConfirmationBottomSheet(null, sheetState, null, title, onConfirmRetry, onDismiss)
                }
                // Checked separately from the sheet flag, so the loader can appear together with
                // the sheet.
                if (stateValue.isLoading) {
                    FullScreenLoader(null)
                }
            }
            else -> {
                val viewModel = receiver as SubscriptionViewModel
                // collectAsState subscribes to the flow, and each new emission recomposes this
                // branch with the latest value.
                val subscriptionState = viewModel.uiState.collectAsState().value
                val onSelectSubscription = remember(viewModel) { viewModel::selectSubscription }
                val onShowUnsubscribeSheet = remember(viewModel) { viewModel::showUnsubscribeBottomSheet }
                val onHideUnsubscribeSheet = remember(viewModel) { viewModel::hideUnsubscribeBottomSheet }
                val onUnsubscribe: () -> Unit = remember(viewModel) { viewModel::unsubscribe }
                val onOpenBottomSheet = remember(viewModel) { viewModel::openBottomSheet }
                val onDismissBottomSheet = remember(viewModel) { viewModel::dismissBottomSheet }
                val onRetry = remember(viewModel) { viewModel::retry }
                // A lambda that captures viewModel and is kept until the view model changes.
                val onGoToSubscribedState: () -> Unit = remember(viewModel) { { viewModel.goToSubscribedState() } }
                val activity = context as Activity
                // Rebuilt whenever the view model or the activity changes.
                val dispatchSubscriptionAction: () -> Unit = remember(viewModel, activity) {
                    ActionLambdaDispatcher(viewModel, 6, activity)
                }
                val navigationCallback = argument as ScreenCallback
                val onNavigate: () -> Unit = remember(navigationCallback) {
                    { ActionLambda(11, navigationCallback)() }
                }
                // onAction receives the remembered navigation lambda, onPlayClick receives the
                // onAction field, and extra becomes onNavigateToLessonList.
                SubscriptionScreen(
                    modifier = null,
                    state = subscriptionState,
                    onSelectSubscription = onSelectSubscription,
                    dispatchSubscriptionAction = dispatchSubscriptionAction,
                    onShowUnsubscribeSheet = onShowUnsubscribeSheet,
                    onHideUnsubscribeSheet = onHideUnsubscribeSheet,
                    onOpenBottomSheet = onOpenBottomSheet,
                    onDismissBottomSheet = onDismissBottomSheet,
                    onUnsubscribe = onUnsubscribe,
                    onAction = onNavigate,
                    onPlayClick = onAction as ScreenCallback,
                    onRetry = onRetry,
                    onGoToSubscribedState = onGoToSubscribedState,
                    onNavigateToLessonList = extra as ScreenCallback,
                )
            }
        }
    }
}
