/*
 * Renders one of eight navigation destinations from a single class: e switches on variant and
 * casts capturedValue and capturedFunction to the types that destination needs. Every branch
 * except 2 passes a screen key and a content lambda to android.support.v4.media.session.b_2.d. Six
 * branches first resolve a view model from the current ViewModelStoreOwner and assign callbacks
 * onto it. Handlers and holders that are read back from the composer are rebuilt only when a
 * compared input changed or nothing was stored yet. Branch 2 instead lays out a submit area that
 * shows either a progress view or a clickable label.
 */
package app.account

import androidx.compose.ui.text.style.TextDecoration
import E0.c1_2
import E0.y0_2
import P.Q0_2
import P.k2_2
import P.l2_2
import P.m2_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import app.effects.LifecycleEffects as LifecycleBinding
import app.login.LoginContent
import app.login.LoginViewModel
import app.playback.PlayerViewModel
import app.playback.TodayLaunchContinuation
import programdetail.ProgramDetailLambda
import programdetail.ProgramDetailViewModel
import app.quiz.ProgressViews
import app.quiz.QuizActionDispatcher
import app.quiz.QuizViewModel
import B7.c_2 as RouteCallback
import app.navigation.ScreenCallback
import app.session.MethodReference as BoundMethodReference
import runtime.ComposeUtils as FlowStates
import app.ui.CompletedCallback
import app.ui.NullableAction
import app.ui.QuizScaffoldLambda

// Content of a navigation destination; [variant] selects which screen is rendered.
class ScreenContent2(
    @JvmField val capturedValue: Any?,
    @JvmField val capturedFunction: o7.e_2,
    @JvmField val variant: Int
) : B7.g_2 {

    /**
     * Every branch returns Unit. argument is read only by variant 2, where it is the loading flag;
     * receiver and changed are not read. Example: variant 2 with argument true shows the progress
     * view, and with false it shows the clickable label.
     */
    override fun e(receiver: Any?, argument: Any?, composerArg: Any?, changed: Any?): Any? {
        // empty is compared by identity with values read back from the composer, to detect a slot
        // where nothing has been stored yet.
        val empty: S.S_2 = S.m_2.a
        val unit = Unit
        // else covers every variant outside 0 to 6, so variant 7 or -1, for example, renders the
        // today screen.
        return when (variant) {
            0 -> {
                val composer = composerArg as S.q_2
                // In variants 0, 1 and 4, capturedValue is a RouteCallback and capturedFunction is
                // a ScreenCallback. Variant 5 swaps these roles, and variants 2, 3, 6 and else use
                // other pairings. An instance built with the wrong pairing fails at these casts
                // with ClassCastException.
                val route = capturedValue as RouteCallback
                val screenCallback = capturedFunction as ScreenCallback
                android.support.v4.media.session.b_2.d(
                    "account_screen",
                    a0.f_2.b(-2079837258, ComposableContentLambda(route, screenCallback, 0), composer), composer, 54
                )
                unit
            }
            1 -> {
                val composer = composerArg as S.q_2
                var scopeHolder = composer.G()
                // A new holder is built from S.e_2.B(composer) and stored through composer.Z only
                // when the value read back equals empty. Otherwise the value read back is used as
                // the holder.
                if (scopeHolder === empty) {
                    val scope = S.e_2.B(composer)
                    val holder = S.x_2(scope)
                    composer.Z(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as S.x_2).t
                val screenState = Q0_2.f(0, 3, composer)
                val localController = composer.k(y0_2.n) as c1_2
                val insetHolders = z.X_2.u
                val insetsVisible = z.b_2.e(composer).c.d.value as Boolean
                // Each view-model branch opens with these two composer.Q calls and closes them
                // with two composer.p(false) calls right after the view model is obtained. Keep
                // both pairs together when editing.
                composer.Q(1890788296)
                val storeOwner = O1.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = l8.l_2.l(storeOwner, composer)
                composer.Q(1729797275)
                // The owner supplies its own creation extras when it implements
                // HasDefaultViewModelProviderFactory; otherwise N1.a_2.b is used.
                val extras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else N1.a_2.b
                val viewModel = N6.f_2.v(UserDataChangeViewModel::class.java, storeOwner, factory, extras, composer)
                composer.p(false)
                composer.p(false)
                val changeViewModel = viewModel as UserDataChangeViewModel
                val route = capturedValue as RouteCallback
                val screenCallback = capturedFunction as ScreenCallback
                // These assignments run on every pass, so after each pass the view model holds the
                // route and screen callback captured by this instance.
                changeViewModel.messageHandler = route
                changeViewModel.navigator = screenCallback
                val controllerChanged = composer.f(localController)
                var submit = composer.G()
                // SubmitAction(localController, 0) is rebuilt only when controllerChanged is true
                // or nothing was stored. Otherwise the stored handler is reused, and either way it
                // is reassigned to onDone.
                if (controllerChanged || submit === empty) {
                    submit = SubmitAction(localController, 0)
                    composer.Z(submit)
                }
                val onSubmit = submit as B7.a_2
                changeViewModel.onDone = onSubmit
                android.support.v4.media.session.b_2.d(
                    "account_change_screen",
                    a0.f_2.b(
                        723150864,
                        ChangeScreenLambda(changeViewModel, insetsVisible, screenState, coroutineScope, screenCallback, 0),
                        composer
                    ), composer, 54
                )
                unit
            }
            2 -> {
                // argument must be a Boolean here; it decides which of the two content groups
                // below is emitted.
                val loading = argument as Boolean
                val composer = composerArg as S.q_2
                val baseModifier = e0.o_2.t
                // boxModifier applies c_2.d with 1.0f and then c_2.e with 80f to baseModifier. The
                // clickable label further down starts from baseModifier, not from boxModifier.
                val boxModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), 80f
                )
                val measurePolicy = z.n_2.e(e0.b_2.x, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = e0.a_2.d(composer, boxModifier)
                D0.j_2.a.javaClass
                val nodeFactory = D0.i_2.b
                // This composer.T call is closed by composer.p(true) at the end of the branch,
                // after either content group. Each inner group closes with its own
                // composer.p(false) before that.
                composer.T()
                // composer.O picks between composer.l(nodeFactory) and composer.c0(). The three
                // S.e_2.U calls and the key-hash step below run in both cases.
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.c0()
                }
                S.e_2.U(D0.i_2.f, composer, measurePolicy)
                S.e_2.U(D0.i_2.e, composer, localMap)
                val setKeyHash = D0.i_2.h_2
                // s.a_2.h runs when composer.O is set or when the value read back differs from
                // compositeKeyHash. It is skipped when they already match.
                if (composer.O || composer.G() != compositeKeyHash) {
                    s.a_2.h(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                S.e_2.U(D0.i_2.c, composer, materializedModifier)
                if (loading) {
                    composer.P(1786572775)
                    val fillElement = androidx.compose.foundation.layout.c_2.c
                    (capturedValue as SubmitSection).javaClass
                    ProgressViews.fullScreenProgress(fillElement, null, null, P6.e_2.E(2131755067, composer), composer, 6)
                    composer.p(false)
                } else {
                    // exhaustive-branch guard of the composer group
                    if (loading) {
                        throw d3.a_2.c(composer, 1786571746, false)
                    }
                    composer.P(-450580648)
                    val action = capturedFunction as B7.a_2
                    val actionChanged = composer.f(action)
                    var clickHandler = composer.G()
                    // The NullableAction is rebuilt only when actionChanged is true or nothing was
                    // stored, so an unchanged capturedFunction keeps the same handler across
                    // passes. The wrapper calls action each time it is invoked.
                    if (actionChanged || clickHandler === empty) {
                        clickHandler = NullableAction(object : functions.ClickCallback { override fun invoke() = action() }, 9)
                        composer.Z(clickHandler)
                    }
                    val clickableModifier = androidx.compose.foundation.a_2.e(
                        baseModifier, false, null, null, clickHandler as B7.a_2, 7
                    )
                    val label = P6.e_2.E(2131755070, composer)
                    // textStyle combines the o fields of two values read through composer.k, with
                    // zero or null passed for the remaining arguments.
                    val textStyle = M0.H_2.a(
                        (composer.k(m2_2.a) as l2_2).o, (composer.k(P.s_2.a) as P.q_2).o, 0L, null, null, 0L, 0L,
                        null, 0, 16777214
                    )
                    k2_2.b(label, clickableModifier, 0L, 0L, 0L, TextDecoration.c, null, 0L, 0, false, 0, 0, textStyle, composer, 100663296, 0, 65276)
                    composer.p(false)
                }
                composer.p(true)
                unit
            }
            3 -> {
                val composer = composerArg as S.q_2
                var scopeHolder = composer.G()
                if (scopeHolder === empty) {
                    val scope = S.e_2.B(composer)
                    val holder = S.x_2(scope)
                    composer.Z(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as S.x_2).t
                val screenState = Q0_2.f(0, 3, composer)
                val localController = composer.k(y0_2.n) as c1_2
                val insetHolders = z.X_2.u
                val insetsVisible = z.b_2.e(composer).c.d.value as Boolean
                composer.Q(1890788296)
                val storeOwner = O1.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = l8.l_2.l(storeOwner, composer)
                composer.Q(1729797275)
                val extras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else N1.a_2.b
                val viewModel = N6.f_2.v(SyncRepository::class.java, storeOwner, factory, extras, composer)
                composer.p(false)
                composer.p(false)
                val confirmationViewModel = viewModel as SyncRepository
                // navigator is a bound reference to invoke on the QuizActionDispatcher in
                // capturedValue, so calls go to that dispatcher instance.
                confirmationViewModel.navigator = (capturedValue as QuizActionDispatcher)::invoke
                val controllerChanged = composer.f(localController)
                var submit = composer.G()
                if (controllerChanged || submit === empty) {
                    // This uses the same caching as variant 1, but SubmitAction is built with 1
                    // and the result is assigned to onComplete instead of onDone.
                    submit = SubmitAction(localController, 1)
                    composer.Z(submit)
                }
                val onSubmit = submit as B7.a_2
                confirmationViewModel.onComplete = onSubmit
                val screenCallback = capturedFunction as ScreenCallback
                // ChangeScreenLambda is reused here with variant 2, taking the SyncRepository in
                // place of the change view model.
                android.support.v4.media.session.b_2.d(
                    "account_change_confirmation_screen",
                    a0.f_2.b(
                        1412937205,
                        ChangeScreenLambda(confirmationViewModel, insetsVisible, screenState, coroutineScope, screenCallback, 2),
                        composer
                    ), composer, 54
                )
                unit
            }
            4 -> {
                val composer = composerArg as S.q_2
                var scopeHolder = composer.G()
                if (scopeHolder === empty) {
                    val scope = S.e_2.B(composer)
                    val holder = S.x_2(scope)
                    composer.Z(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as S.x_2).t
                val screenState = Q0_2.f(0, 3, composer)
                val localController = composer.k(y0_2.n) as c1_2
                composer.Q(1890788296)
                val storeOwner = O1.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = l8.l_2.l(storeOwner, composer)
                composer.Q(1729797275)
                val extras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else N1.a_2.b
                val viewModel = N6.f_2.v(LoginViewModel::class.java, storeOwner, factory, extras, composer)
                composer.p(false)
                composer.p(false)
                val loginViewModel = viewModel as LoginViewModel
                val route = capturedValue as RouteCallback
                // CompletedCallback(4, route) is rebuilt only when routeChanged is true or nothing
                // was stored yet.
                val routeChanged = composer.f(route)
                var completed = composer.G()
                if (routeChanged || completed === empty) {
                    completed = CompletedCallback(4, route)
                    composer.Z(completed)
                }
                val onCompleted = completed as B7.c_2
                // A new forwarding lambda is assigned on every pass, but it calls the stored
                // callback, so the route it reaches follows the caching above.
                loginViewModel.onCompleted = { onCompleted(it) }
                // loginState is collected from loginViewModel.uiState and passed to LoginContent
                // along with the controller, scope and screen callback.
                val loginState = FlowStates.collectAsState(loginViewModel.uiState, composer)
                val screenCallback = capturedFunction as ScreenCallback
                android.support.v4.media.session.b_2.d(
                    "login_screen",
                    a0.f_2.b(
                        1898687986,
                        { _: Any?, _: Any? -> LoginContent(loginViewModel, screenState, coroutineScope, screenCallback, localController, loginState) },
                        composer
                    ), composer, 54
                )
                unit
            }
            5 -> {
                val composer = composerArg as S.q_2
                composer.Q(1890788296)
                val storeOwner = O1.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = l8.l_2.l(storeOwner, composer)
                composer.Q(1729797275)
                val extras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else N1.a_2.b
                val viewModel = N6.f_2.v(ProgramDetailViewModel::class.java, storeOwner, factory, extras, composer)
                composer.p(false)
                composer.p(false)
                val programDetailViewModel = viewModel as ProgramDetailViewModel
                // The view model is bound to the LifecycleOwner read from composer.k(M1.f_2.a)
                // before its screen is composed.
                LifecycleBinding.ObserveLifecycle(programDetailViewModel, composer.k(M1.f_2.a) as LifecycleOwner, composer, 0)
                // Here capturedValue is the ScreenCallback and capturedFunction is the
                // RouteCallback, the reverse of variants 0, 1 and 4.
                val screenCallback = capturedValue as ScreenCallback
                val route = capturedFunction as RouteCallback
                android.support.v4.media.session.b_2.d(
                    "program_detail_screen",
                    a0.f_2.b(973994381, ProgramDetailLambda(programDetailViewModel, screenCallback, route, 0), composer),
                    composer, 54
                )
                unit
            }
            6 -> {
                val composer = composerArg as S.q_2
                composer.Q(1890788296)
                val storeOwner = O1.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = l8.l_2.l(storeOwner, composer)
                composer.Q(1729797275)
                val extras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else N1.a_2.b
                val viewModel = N6.f_2.v(QuizViewModel::class.java, storeOwner, factory, extras, composer)
                composer.p(false)
                composer.p(false)
                val quizViewModel = viewModel as QuizViewModel
                // onDismiss and onRetry are overwritten on every pass with this instance's
                // captured callbacks.
                quizViewModel.onDismiss = capturedValue as ScreenCallback
                quizViewModel.onRetry = capturedFunction as QuizActionDispatcher
                android.support.v4.media.session.b_2.d(
                    "quiz_screen",
                    a0.f_2.b(1207898069, QuizScaffoldLambda(1, quizViewModel), composer), composer, 54
                )
                unit
            }
            else -> {
                val composer = composerArg as S.q_2
                composer.Q(1890788296)
                val storeOwner = O1.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = l8.l_2.l(storeOwner, composer)
                composer.Q(1729797275)
                val extras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else N1.a_2.b
                val viewModel = N6.f_2.v(PlayerViewModel::class.java, storeOwner, factory, extras, composer)
                composer.p(false)
                composer.p(false)
                val playerViewModel = viewModel as PlayerViewModel
                LifecycleBinding.ObserveLifecycle(playerViewModel, composer.k(M1.f_2.a) as LifecycleOwner, composer, 0)
                // contract and resultHandler together produce the launcher. resultHandler refers
                // to handleNotificationPermissionResult, whose descriptor (Z)V takes a Boolean and
                // returns nothing.
                val contract = H1.B_2(2)
                val viewModelChanged = composer.h(playerViewModel)
                var resultHandler = composer.G()
                // The bound reference is rebuilt only when viewModelChanged is true or nothing was
                // stored, so it targets the playerViewModel of the pass that built it.
                if (viewModelChanged || resultHandler === empty) {
                    resultHandler = BoundMethodReference(
                        1, playerViewModel, PlayerViewModel::class.java, "handleNotificationPermissionResult",
                        "handleNotificationPermissionResult(Z)V", 0, 28
                    )
                    composer.Z(resultHandler)
                }
                // The result of io.sentry.config.a_2.t is cast to ActivityResultLauncher; any
                // other type fails here with ClassCastException.
                @Suppress("UNCHECKED_CAST") val launcher = io.sentry.config.a_2.t(contract, resultHandler as B7.c_2, composer) as androidx.activity.result.ActivityResultLauncher<String>
                val status = playerViewModel.state.state
                // restarts the effect whenever the status changes
                TodayLaunchContinuation(playerViewModel, programdetail.ErrorMapper(launcher))
                // capturedFunction supplies the route, and capturedValue is passed first into
                // ProgramDetailLambda. This branch uses variant 2, where the program detail branch
                // uses 0.
                val route = capturedFunction as RouteCallback
                val insets = capturedValue as z.J_2
                android.support.v4.media.session.b_2.d(
                    "today_screen",
                    a0.f_2.b(-1513259515, ProgramDetailLambda(insets, playerViewModel, route, 2), composer), composer, 54
                )
                unit
            }
        }
    }
}
