/*
 * Supplies the composable content for four screens from one class whose e method switches on
 * variant and reads the four untyped constructor fields as different types in each branch. Three
 * branches get a view model through ViewModelHelpers.viewModel using the same owner, factory and
 * extras steps. They copy constructor callbacks onto that view model, then pass a screen string
 * and a content lambda to a screen call. The lesson list branch instead builds a layout node by
 * hand, draws a title and a status line, and picks a simple or detailed list from the status
 * ordinal. Values kept across compositions are read from the composer, compared with the S.m_2.a
 * sentinel and written back with composer.Z.
 */
package app.coursedetail

import androidx.compose.ui.text.style.TextAlign
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.navigation.ScreenCallback as DiscoverAction
import app.effects.LifecycleEffects
import app.learning.Answer
import app.learning.LessonListState
import app.navigation.NavigationAction
import app.navigation.ScreenCallback as QuizAction
import app.navigation.ScreenCallback as LinkItem
import app.session.ComposeUtils
import app.session.MethodReference
import app.discover.settingsScreenContent
import app.subscription.StringResources
import app.ui.DispatchLambda
import app.ui.helpers.SettingsViewModel
import app.ui.helpers.ViewModelHelpers
import app.webview.LessonListComposables
import auth.login.LoginScreenContent
import auth.login.OpeningActionFour
import auth.login.OpeningActionOne
import auth.login.OpeningActionThree
import auth.login.OpeningActionTwo
import auth.login.OpeningLaunchEffect
import auth.login.OpeningViewModel
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Composable body shared by several screens; [variant] selects which one is shown.
 */
class ComposeScreenContent(
    @JvmField val first: Any,
    @JvmField val second: o7.e_2,
    @JvmField val third: o7.e_2,
    @JvmField val fourth: Serializable,
    @JvmField val variant: Int
) : B7.g_2 {
    /**
     * Called once per composition with the scope, the argument, the composer and the
     * changed-flags, and returns Unit in every branch. Which constructor fields are read, and
     * as what type, depends on variant: 0 is the course detail screen, 1 the opening screen, 2 the
     * lesson list, and any other value the settings screen. A wrong field type fails with
     * ClassCastException only when that branch runs.
     */
    override fun e(scopeArg: Any?, contentArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = scopeArg as s.i_2
                val backStackEntry = contentArg as Z2.m_2
                val composer = composerArg as S.q_2
                (changedArg as Number).toInt()
                // A new P.W1_2 is built only when the slot holds the S.m_2.a sentinel, and is then
                // stored with composer.Z, so later compositions reuse the same snackbar host state
                // object.
                var snackbarSlot = composer.G()
                val empty = S.m_2.a
                if (snackbarSlot === empty) {
                    snackbarSlot = P.W1_2()
                    composer.Z(snackbarSlot)
                }
                val snackbarHostState = snackbarSlot as P.W1_2
                // The coroutine scope uses the same slot pattern: S.e_2.B creates it once, it is
                // kept wrapped in S.x_2, and the wrapper's t field is what LessonScreenLambda
                // receives.
                var scopeSlot = composer.G()
                if (scopeSlot === empty) {
                    val createdScope = S.e_2.B(composer)
                    scopeSlot = S.x_2(createdScope)
                    composer.Z(scopeSlot)
                }
                val coroutineScope = (scopeSlot as S.x_2).t
                // Resolve the view model from the current ViewModelStoreOwner
                composer.Q(1890788296)
                val owner = O1.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = l8.l_2.l(owner, composer)
                composer.Q(1729797275)
                // An owner that is an androidx.lifecycle.i_2 supplies its own extras through f();
                // any other owner falls back to the shared N1.a_2.b value.
                val extras: N1.b_2 = if (owner is androidx.lifecycle.i_2) owner.f() else N1.a_2.b
                val viewModel = ViewModelHelpers.viewModel(CourseDetailViewModel::class.java, owner, factory, extras, composer)
                // These two p(false) calls come after the two composer.Q calls made before the
                // lookup; every branch that resolves a view model keeps this same four-call order.
                composer.p(false)
                composer.p(false)
                val courseViewModel = viewModel as CourseDetailViewModel
                // The string for this resource id is looked up again on each composition and goes
                // to LessonScreenLambda as its title.
                val resolvedTitle: String = StringResources.get(2131755111, composer)
                LifecycleEffects.ObserveLifecycle(
                    courseViewModel,
                    composer.k(M1.f_2.a) as androidx.lifecycle.s_2,
                    composer,
                    0
                )
                val navigationAction = first as NavigationAction
                // QuizAction and DiscoverAction are both import aliases of ScreenCallback, so
                // second, third and fourth are all cast to that one type even though second and
                // third are declared as o7.e_2.
                val quizAction = second as QuizAction
                val discoverAction = third as DiscoverAction
                // These assignments run on every composition of this branch, so the view model
                // always holds the callbacks of the latest ComposeScreenContent instance, not
                // those present when the view model was first created.
                courseViewModel.navigationAction = navigationAction
                courseViewModel.quizAction = quizAction
                courseViewModel.discoverAction = discoverAction
                // The content lambda is wrapped by a0.f_2.b together with a fixed integer and the
                // composer before being handed over with the screen string.
                android.support.v4.media.session.b_2.d(
                    "course_detail_screen",
                    a0.f_2.b(
                        1905563159,
                        LessonScreenLambda(
                            courseViewModel,
                            coroutineScope,
                            resolvedTitle,
                            fourth as DiscoverAction,
                            snackbarHostState,
                            0
                        ),
                        composer
                    ),
                    composer,
                    54
                )
                // The host receives the same snackbarHostState instance that was given to
                // LessonScreenLambda, so both work on the one object kept in the composer slot.
                StringResources.SnackbarHost(snackbarHostState, null, composer, 6)
                Unit
            }
            1 -> {
                val scope = scopeArg as s.i_2
                val backStackEntry = contentArg as Z2.m_2
                val composer = composerArg as S.q_2
                (changedArg as Number).toInt()
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                // Resolve the view model from the current ViewModelStoreOwner
                composer.Q(1890788296)
                val owner = O1.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = l8.l_2.l(owner, composer)
                composer.Q(1729797275)
                // Same extras choice as in the course detail branch.
                val extras: N1.b_2 = if (owner is androidx.lifecycle.i_2) owner.f() else N1.a_2.b
                val viewModel = ViewModelHelpers.viewModel(OpeningViewModel::class.java, owner, factory, extras, composer)
                composer.p(false)
                composer.p(false)
                val openingViewModel = viewModel as OpeningViewModel
                // The constructor order and the callback names differ: first sets onActionTwo,
                // second onActionThree, third onActionOne and fourth onActionFour. The
                // pending-action dispatch below follows the callback names, not the constructor
                // order.
                openingViewModel.onActionTwo = first as () -> Unit
                openingViewModel.onActionThree = second as () -> Unit
                openingViewModel.onActionOne = third as () -> Unit
                openingViewModel.onActionFour = fourth as () -> Unit
                val composition = m3.a_2.B(F3.p_2(2131689475), composer)
                // The composition value is cast to a nullable B3.a_2, so progress is computed even
                // before the loaded composition has a value; it also takes uiState.navigate as an
                // input.
                val progress = l8.d_2.j(
                    composition.value as B3.a_2?,
                    openingViewModel.uiState.navigate,
                    F3.m_2(0.85f),
                    composer,
                    1004
                )
                val permissionContract = H1.B_2(2)
                val viewModelChanged = composer.h(openingViewModel)
                var permissionCallback = composer.G()
                val empty = S.m_2.a
                // A new MethodReference to handleNotificationPermissionResult is stored only when
                // composer.h reports a change for the view model or the slot holds the sentinel.
                // Otherwise the stored reference is reused. Its descriptor (Z)V means the method
                // takes one boolean and returns nothing.
                if (viewModelChanged || permissionCallback === empty) {
                    val reference = MethodReference(
                        1,
                        openingViewModel,
                        OpeningViewModel::class.java,
                        "handleNotificationPermissionResult",
                        "handleNotificationPermissionResult(Z)V",
                        0,
                        18
                    )
                    composer.Z(reference)
                    permissionCallback = reference
                }
                val permissionLauncher = io.sentry.config.a_2.t(permissionContract, permissionCallback as B7.c_2, composer)
                // Both animation states are set: run the pending action
                if (progress.G.value as Boolean && progress.t.value as Boolean) {
                    // Each of the four OpeningAction types invokes exactly one callback, and a
                    // null callback is skipped through the safe call. Any other type throws
                    // E5.o_2, so OpeningLaunchEffect is then not launched.
                    val pendingAction = openingViewModel.uiState.signInMethod
                    if (pendingAction is OpeningActionTwo) {
                        openingViewModel.onActionTwo?.invoke()
                    } else if (pendingAction is OpeningActionThree) {
                        openingViewModel.onActionThree?.invoke()
                    } else if (pendingAction is OpeningActionOne) {
                        openingViewModel.onActionOne?.invoke()
                    } else {
                        if (pendingAction !is OpeningActionFour) {
                            throw E5.o_2()
                        }
                        openingViewModel.onActionFour?.invoke()
                    }
                    // This dispatch and launch run inside composition on every pass in which both
                    // flags read true. The coroutine runs on the scope obtained from the view
                    // model through androidx.lifecycle.P_2.k.
                    androidx.lifecycle.P_2.k(openingViewModel).launch(
                        block = OpeningLaunchEffect(openingViewModel, null)
                    )
                }
                val lifecycleOwner = composer.k(M1.f_2.a) as androidx.lifecycle.s_2
                // The non-short-circuit or makes composer.h run for both inputs on every pass;
                // with || the second call would be skipped whenever the first returned true.
                val effectInputsChanged = composer.h(openingViewModel) or composer.h(permissionLauncher)
                var lifecycleCallback = composer.G()
                if (effectInputsChanged || lifecycleCallback === empty) {
                    // The DispatchLambda is rebuilt only when the view model or the permission
                    // launcher changed, so OnLifecycleEvent keeps receiving the same callback
                    // object otherwise.
                    lifecycleCallback = DispatchLambda(openingViewModel, 3, permissionLauncher)
                    composer.Z(lifecycleCallback)
                }
                LifecycleEffects.OnLifecycleEvent(lifecycleOwner, lifecycleCallback as B7.e_2, composer, 0)
                // LoginScreenContent gets the view model, the progress value, the context read
                // from the composition locals and the loaded composition.
                android.support.v4.media.session.b_2.d(
                    "opening_screen",
                    a0.f_2.b(
                        -1516097960,
                        LoginScreenContent(openingViewModel, progress, context, composition),
                        composer
                    ),
                    composer,
                    54
                )
                Unit
            }
            2 -> {
                val scope = scopeArg as s.i_2
                val listState = contentArg as LessonListState
                val composer = composerArg as S.q_2
                (changedArg as Number).toInt()
                // Unlike the other branches, this one emits its layout node directly, starting
                // from a measure policy built from z.j_2.c and e0.b_2.F.
                val measurePolicy = z.s_2.a(z.j_2.c, e0.b_2.F, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val modifier = first as e0.r_2
                val materializedModifier = e0.a_2.d(composer, modifier)
                val nodeConstructor = D0.i_2.b
                composer.T()
                // When composer.O is true the node is created through composer.l with D0.i_2.b;
                // otherwise composer.c0 is called. Either way the policy, local map and modifier
                // are then applied through S.e_2.U.
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.c0()
                }
                S.e_2.U(D0.i_2.f, composer, measurePolicy)
                S.e_2.U(D0.i_2.e, composer, localMap)
                val setCompositeKeyHash = D0.i_2.h_2
                // The composite key hash is written only when composer.O is true or the stored
                // value differs from the current hash.
                if (composer.O || composer.G() != compositeKeyHash) {
                    s.a_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                S.e_2.U(D0.i_2.c, composer, materializedModifier)
                val modifierCompanion = e0.o_2.t
                val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val horizontalPadding = 24f
                // horizontalPadding fills both the first and third positions, so the title gets
                // 24f on both sides, with 16f and 0.0f in the other two.
                val titleModifier = androidx.compose.foundation.layout.b_2.i(
                    fullWidth,
                    horizontalPadding,
                    16f,
                    horizontalPadding,
                    0.0f,
                    8
                )
                val typographyLocal = P.m2_2.a
                val headlineStyle = (composer.k(typographyLocal) as P.l2_2).e
                val colorsLocal = P.s_2.a
                // The title style starts from the typography's e style and replaces its color with
                // the colors' o value; the status style below does the same with j and q.
                val titleStyle = M0.H_2.a(
                    headlineStyle,
                    (composer.k(colorsLocal) as P.q_2).o,
                    0L, null, null, 0L, 0L, null, 0,
                    16777214
                )
                // The title and the status line share the same alignment value, TextAlign(3).
                val titleAlign = TextAlign(3)
                P.k2_2.b(
                    listState.title, titleModifier, 0L, 0L, 0L, null, titleAlign, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 65020
                )
                val subtitleModifier = androidx.compose.foundation.layout.b_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                    horizontalPadding,
                    8f
                )
                val status = listState.status
                val statusOrdinal = status.ordinal
                val statusTextId: Int
                // Status ordinal 0 selects string 2131755271 and ordinal 1 selects 2131755270. Any
                // other ordinal throws E5.o_2 before any list is drawn.
                if (statusOrdinal != 0) {
                    if (statusOrdinal != 1) {
                        throw E5.o_2()
                    }
                    statusTextId = 2131755270
                } else {
                    statusTextId = 2131755271
                }
                val statusText: String = StringResources.get(statusTextId, composer)
                val statusStyle = M0.H_2.a(
                    (composer.k(typographyLocal) as P.l2_2).j,
                    (composer.k(colorsLocal) as P.q_2).q,
                    0L, null, null, 0L, 0L, null, 0,
                    16777214
                )
                P.k2_2.b(
                    statusText, subtitleModifier, 0L, 0L, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    statusStyle, composer, 48, 0, 65020
                )
                // The same ordinal picks the list. For example, a status with ordinal 1 shows
                // string 2131755270 and the detailed list, while ordinal 0 shows 2131755271 and
                // the simple list. Any other ordinal throws the result of d3.a_2.c.
                val listOrdinal = status.ordinal
                val lessons: List<*> = listState.answers
                val onLessonEvent = second as B7.e_2
                val onLessonAction = third as B7.a_2
                if (listOrdinal != 0) {
                    if (listOrdinal != 1) {
                        throw d3.a_2.c(composer, 1441531265, false)
                    }
                    composer.P(1738243649)
                    // The flag is true if at least one answer is selected, and it is false for an
                    // empty list. Every element must be an Answer or the cast fails.
                    val anyCompleted = lessons.any { (it as Answer).selected }
                    // In this branch fourth must be a String; it is passed to the detailed list
                    // together with the completion flag and both callbacks.
                    LessonListComposables.DetailedLessonList(
                        modifier, null, null, null, fourth as String, anyCompleted, false, null,
                        lessons, onLessonEvent, onLessonAction, composer, 0
                    )
                    composer.p(false)
                } else {
                    composer.P(1441532742)
                    // The non-short-circuit or makes composer.f run for both callbacks on every
                    // pass, as in the opening branch.
                    val callbacksChanged = composer.f(onLessonEvent) or composer.f(onLessonAction)
                    var lessonHandler = composer.G()
                    if (callbacksChanged || lessonHandler === S.m_2.a) {
                        // The two callbacks are combined into one DispatchLambda, which is rebuilt
                        // only when either callback changed or the slot is empty.
                        lessonHandler = DispatchLambda(onLessonEvent, 4, onLessonAction)
                        composer.Z(lessonHandler)
                    }
                    LessonListComposables.SimpleLessonList(
                        modifier, null, null, null, null, lessons, lessonHandler as B7.e_2, composer, 0
                    )
                    composer.p(false)
                }
                // Both list paths reach this p(true) after making their own p(false) call.
                composer.p(true)
                Unit
            }
            else -> {
                val scope = scopeArg as s.i_2
                val backStackEntry = contentArg as Z2.m_2
                val composer = composerArg as S.q_2
                (changedArg as Number).toInt()
                // Resolve the view model from the current ViewModelStoreOwner
                composer.Q(1890788296)
                val owner = O1.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = l8.l_2.l(owner, composer)
                composer.Q(1729797275)
                val extras: N1.b_2 = if (owner is androidx.lifecycle.i_2) owner.f() else N1.a_2.b
                val viewModel = ViewModelHelpers.viewModel(SettingsViewModel::class.java, owner, factory, extras, composer)
                composer.p(false)
                composer.p(false)
                // This branch reads first as a no-argument function, second and fourth as
                // LinkItem, and third as NavigationAction. LinkItem is another alias of
                // ScreenCallback.
                val settingsViewModel = viewModel as SettingsViewModel
                // The state is collected on each composition, so settingsScreenContent gets the latest
                // settings state value.
                val collectedState = ComposeUtils.collectAsState(settingsViewModel.state, composer)
                // The value read from composer.k(E0.y0_2.p) is cast to E0.m0_2 and passed on to
                // settingsScreenContent without changes.
                val environment = composer.k(E0.y0_2.p) as E0.m0_2
                val resolvedTitle: String = StringResources.get(2131755282, composer)
                // Unlike the other two screen calls, the content here is passed directly rather
                // than first being wrapped through a0.f_2.b with the composer.
                android.support.v4.media.session.screen(
                    "settings_screen",
                        settingsScreenContent(
                            settingsViewModel,
                            first as () -> Unit,
                            second as LinkItem,
                            third as NavigationAction,
                            environment,
                            resolvedTitle,
                            fourth as LinkItem,
                            collectedState
                        )
                )
                Unit
            }
        }
    }
}
