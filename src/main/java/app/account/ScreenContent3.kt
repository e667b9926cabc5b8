/*
 * Serves as one composable body shared by several screens: the kind given at construction picks a
 * branch of invoke, and arg carries that branch's input, cast to the type the branch needs. Every
 * branch draws into the Composer passed as the third argument. Kinds 1, 2, 5 and the default
 * branch first fetch a view model from the current ViewModelStoreOwner and then pair it with the
 * AppNavigator held in arg before building the screen content. Kind 0 emits a fixed-height box
 * with an optional message, kind 3 wraps a dispatcher, kind 4 runs a stored composable picked by
 * index, and kind 6 emits a header column.
 */
package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.material.TextComponent
import app.compose.runtime.ComposableLambdas
import app.compose.runtime.ComposeUtils
import app.compose.runtime.CompoundKeyUpdater
import app.compose.runtime.HashCombiner
import android.support.v4.media.session.b_2
import app.compose.runtime.ViewModelHelpers
import app.navigation.AppNavigator
import app.program.HeaderState
import app.program.ProgramViewModel
import app.quiz.MessageText
import app.quiz.QuizActionDispatcher
import app.rating.SessionRatingScreen
import app.rating.SessionRatingViewModel
import app.subscription.StringResources
import app.ui.ActionLambda
import app.ui.LocalViewModelStoreOwnerProvider
import app.ui.QuizScaffoldLambda
import app.ui.components.HeaderIllustration
import app.ui.components.PlayerViewModel
import app.ui.helpers.viewModelOf
import app.webview.WebViewViewModel

/**
 * kind selects the branch of invoke that runs, and any value outside 0 to 6 falls to the default
 * branch. arg must match the type the chosen branch casts it to, or the cast throws
 * ClassCastException: ChangeUserDataUiState for kind 0, AppNavigator for kinds 1, 2, 5 and the
 * default, QuizActionDispatcher for kind 3, a List of composables for kind 4, and HeaderState for
 * kind 6.
 */
class ScreenContent3(
    val kind: Int,
    val arg: Any,
) : (Any?, Any?, Any?, Any?) -> Any {
    /**
     * The third argument must be the Composer. Only kinds 0, 4 and 6 read the second argument, and
     * the first and fourth are ignored. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val composer = p3 as Composer
        when (kind) {
            0 -> {
                // Kind 0 expects a Boolean second argument. When it is false, the box is still
                // emitted, but it has no child.
                val isLoading = p2 as Boolean
                val modifierChain = Modifier.fillMaxWidth(1f).height(80.dp)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The hash and the locals are read before startReusableNode, so the node is
                // stamped with the values of the calling position.
                val compoundKeyHash = composer.compoundKeyHash
                val compositionLocalMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(modifierChain)
                val factory = ComposeUiNode.Constructor
                // Box layout node
                composer.startReusableNode()
                // A node is created only while inserting for the first time. On recomposition the
                // existing node is reused, and the setters below only update its measure policy,
                // locals, key hash and modifier.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeUtils.set(ComposeUiNode.SetResolvedCompositionLocals, composer, compositionLocalMap)
                val updater = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written again only on insertion or when the remembered hash
                // differs from the current one. This skips a redundant update on every
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    CompoundKeyUpdater.update(compoundKeyHash, composer, compoundKeyHash, updater)
                }
                ComposeUtils.set(ComposeUiNode.SetModifier, composer, modifier)
                if (isLoading) {
                    composer.startReplaceGroup(275544767)
                    val modifier2 = Modifier.fillMaxSize()
                    // arg is cast only inside the loading branch, so a non-loading call never
                    // touches it.
                    val uiState = arg as ChangeUserDataUiState
                    // The message is chosen first by option ordinal and then, for ordinals 1 to 3,
                    // by errorKind ordinal 0 or 1. For example, option 2 with errorKind 1 takes
                    // the second inner branch of the ordinal-2 block. Option 0 ignores errorKind.
                    // Any other ordinal, outer or inner, throws the exception returned by
                    // HashCombiner.noBranch.
                    val stringResourceCache = when (uiState.option.ordinal) {
                        0 -> {
                            HashCombiner.stringInGroup(composer, -1407272816, 2131755054, composer, false)
                        }
                        1 -> {
                            // Each nested choice sits in its own replace group. A change of option
                            // therefore replaces a whole group instead of mixing slots from
                            // different branches.
                            composer.startReplaceGroup(-675680980)
                            val stringResourceCache = when (uiState.errorKind.ordinal) {
                                0 -> {
                                    HashCombiner.stringInGroup(composer, -1407267279, 2131755036, composer, false)
                                }
                                1 -> {
                                    HashCombiner.stringInGroup(composer, -1407263265, 2131755037, composer, false)
                                }
                                else -> throw HashCombiner.noBranch(composer, -1407269482, false)
                            }
                            composer.endReplaceGroup()
                            stringResourceCache
                        }
                        2 -> {
                            composer.startReplaceGroup(-675356596)
                            val stringResourceCache = when (uiState.errorKind.ordinal) {
                                0 -> {
                                    HashCombiner.stringInGroup(composer, -1407256815, 2131755059, composer, false)
                                }
                                1 -> {
                                    HashCombiner.stringInGroup(composer, -1407252801, 2131755060, composer, false)
                                }
                                else -> throw HashCombiner.noBranch(composer, -1407259018, false)
                            }
                            composer.endReplaceGroup()
                            stringResourceCache
                        }
                        3 -> {
                            composer.startReplaceGroup(-675029050)
                            val stringResourceCache = when (uiState.errorKind.ordinal) {
                                0 -> {
                                    HashCombiner.stringInGroup(composer, -1407246252, 2131755048, composer, false)
                                }
                                1 -> {
                                    HashCombiner.stringInGroup(composer, -1407242142, 2131755049, composer, false)
                                }
                                else -> throw HashCombiner.noBranch(composer, -1407248452, false)
                            }
                            composer.endReplaceGroup()
                            stringResourceCache
                        }
                        else -> throw HashCombiner.noBranch(composer, -1407273397, false)
                    }
                    // The chosen text fills the whole 80 dp box.
                    MessageText(modifier2, null, null, stringResourceCache, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    // This empty group means both sides of the if open and close a group at the
                    // same place, whichever path ran in the previous composition.
                    composer.startReplaceGroup(275784056)
                    composer.endReplaceGroup()
                }
                // This closes the node opened by startReusableNode. Each start must be paired with
                // exactly one endNode.
                composer.endNode()
            }
            1 -> {
                // Two nested replaceable groups wrap the view model lookup and are closed in
                // reverse order once viewModelOf returns. A missing ViewModelStoreOwner throws
                // IllegalStateException before any view model is requested.
                composer.startReplaceableGroup(1890788296)
                val viewModelStoreOwner = LocalViewModelStoreOwnerProvider.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelFactory = ViewModelHelpers.createFactory(viewModelStoreOwner, composer)
                composer.startReplaceableGroup(1729797275)
                // The owner's default creation extras are used only when it implements
                // HasDefaultViewModelProviderFactory. Otherwise the extras are
                // CreationExtras.Empty.
                val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModel = viewModelOf(PlayerViewModel::class.java, viewModelStoreOwner, viewModelFactory, creationExtras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val playerViewModel = viewModel as PlayerViewModel
                val navigator = arg as AppNavigator
                // The navigator is assigned again on every composition, before the content lambda
                // is built, so the view model holds the current navigator whenever that content
                // runs.
                playerViewModel.navigator = navigator
                // The remembered ComposableContentLambda, variant 1, holding the view model and
                // the navigator, is passed along with the tag "player_screen".
                b_2.d("player_screen", ComposableLambdas.remember(-63072579, ComposableContentLambda(playerViewModel, navigator, 1), composer), composer, 54)
            }
            2 -> {
                composer.startReplaceableGroup(1890788296)
                val viewModelStoreOwner = LocalViewModelStoreOwnerProvider.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelFactory = ViewModelHelpers.createFactory(viewModelStoreOwner, composer)
                composer.startReplaceableGroup(1729797275)
                val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModel = viewModelOf(SessionRatingViewModel::class.java, viewModelStoreOwner, viewModelFactory, creationExtras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val sessionRatingViewModel = viewModel as SessionRatingViewModel
                val navigator = arg as AppNavigator
                // Here the navigator is stored as the view model's onRatingSubmitted, not as a
                // navigator field.
                sessionRatingViewModel.onRatingSubmitted = navigator
                val currentState = sessionRatingViewModel.currentState
                // Each of the three callbacks below reads its own remembered slot, in a fixed
                // order. A callback is rebuilt when changedInstance sees a different view model
                // instance or when its slot still holds Composer.Empty, so a new instance never
                // keeps callbacks bound to the old one. Reordering these blocks would change which
                // slot each one reads.
                val ratingChanged = composer.changedInstance(sessionRatingViewModel)
                var onRatingSelect = composer.rememberedValue()
                if (ratingChanged || onRatingSelect == Composer.Empty) {
                    onRatingSelect = sessionRatingViewModel::onRatingSelect
                    composer.updateRememberedValue(onRatingSelect)
                }
                val feedbackChanged = composer.changedInstance(sessionRatingViewModel)
                var onFeedbackChange = composer.rememberedValue()
                if (feedbackChanged || onFeedbackChange == Composer.Empty) {
                    onFeedbackChange = sessionRatingViewModel::onFeedbackChange
                    composer.updateRememberedValue(onFeedbackChange)
                }
                val submitChanged = composer.changedInstance(sessionRatingViewModel)
                var onSubmit = composer.rememberedValue()
                if (submitChanged || onSubmit == Composer.Empty) {
                    // Submit wraps the view model in ActionLambda variant 8 instead of using a
                    // method reference like the two callbacks above.
                    onSubmit = ActionLambda(8, sessionRatingViewModel)
                    composer.updateRememberedValue(onSubmit)
                }
                // The screen receives the state read at the start of this composition, together
                // with the three remembered callbacks and the navigator.
                SessionRatingScreen(
                    null,
                    currentState,
                    onRatingSelect as Function1<*, *>,
                    onFeedbackChange as Function1<*, *>,
                    onSubmit as Function0<*>,
                    navigator,
                    composer,
                    0
                )
            }
            3 -> {
                // Kind 3 needs no view model. The dispatcher in arg goes into QuizScaffoldLambda
                // variant 2, which is remembered under its key and passed with the tag
                // "splash_screen".
                b_2.d("splash_screen", ComposableLambdas.remember(512766391, QuizScaffoldLambda(2, arg as QuizActionDispatcher), composer), composer, 54)
            }
            4 -> {
                // Kind 4 uses the second argument, which must be a Number, as an index into the
                // list in arg. An index out of range throws IndexOutOfBoundsException. The element
                // must be a two-argument function, and it is called with the composer and 0.
                val index = (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                ((arg as List<*>).get(index) as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            }
            5 -> {
                composer.startReplaceableGroup(1890788296)
                val viewModelStoreOwner = LocalViewModelStoreOwnerProvider.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelFactory = ViewModelHelpers.createFactory(viewModelStoreOwner, composer)
                composer.startReplaceableGroup(1729797275)
                val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // Unlike kinds 1 and 2, no property of WebViewViewModel is set here. The view
                // model and the navigator both go straight into ComposableContentLambda variant 3
                // under the tag "web_view_screen".
                val viewModel = viewModelOf(WebViewViewModel::class.java, viewModelStoreOwner, viewModelFactory, creationExtras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                b_2.d("web_view_screen", ComposableLambdas.remember(289188341, ComposableContentLambda(viewModel as WebViewViewModel, arg as AppNavigator, 3), composer), composer, 54)
            }
            6 -> {
                // Kind 6 reads two HeaderState values. The second argument supplies the step, the
                // highlighted flag used to pick res, and the title. The HeaderState in arg
                // supplies only the highlight flag passed to the illustration.
                val step = p2 as HeaderState
                val img = Modifier
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compoundKeyHash = composer.compoundKeyHash
                val compositionLocalMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(img)
                val factory = ComposeUiNode.Constructor
                // Column layout node
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeUtils.set(ComposeUiNode.SetResolvedCompositionLocals, composer, compositionLocalMap)
                val updater = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    CompoundKeyUpdater.update(compoundKeyHash, composer, compoundKeyHash, updater)
                }
                ComposeUtils.set(ComposeUiNode.SetModifier, composer, modifier)
                val step2 = arg as HeaderState
                val highlightColor = step2.highlighted
                val step3 = step.step
                // progress is chosen from the step: 0 to 3 gives 336, 4 to 5 gives 260, 6 to 7
                // gives 330, and any other step, including negative ones, gives 600. For example,
                // step 5 fails the first range, passes 4..5, and yields 260.
                val progress = if (step3 !in 0..3) {
                    if (step3 in 4..5) {
                        260
                    } else if (step3 in 6..7) {
                        330
                    } else {
                        600
                    }
                } else {
                    336
                }
                // A step that is not highlighted always gets the first value, whatever the step
                // is. A highlighted step gets one value per pair of steps, 0–1, 2–3, 4–5 and 6–7,
                // and any other step gets the last value. For example, highlighted step 3 lands in
                // the 2..3 branch.
                val res = when {
                    !step.highlighted -> {
                        2131755384
                    }
                    step3 in 0..1 -> {
                        2131755378
                    }
                    step3 in 2..3 -> {
                        2131755379
                    }
                    step3 in 4..5 -> {
                        2131755380
                    }
                    step3 in 6..7 -> {
                        2131755381
                    }
                    else -> {
                        2131755382
                    }
                }
                HeaderIllustration(
                    null,
                    progress,
                    highlightColor,
                    step3,
                    res,
                    composer,
                    6
                )
                // The title spans the full width, with 24 dp padding at start, end and bottom and
                // 8 dp at the top.
                val modifier2 = Modifier.fillMaxWidth(1f)
                val horizontal = 24.dp
                val paddedModifier = modifier2.padding(start = horizontal, top = 8.dp, end = horizontal, bottom = horizontal)
                val title = StringResources.localized(step.titleRes(), composer)
                // bodyLarge from the current typography is recoloured with onSurface from the
                // current colour scheme.
                val textStyle = composer.consume(LocalTypography).bodyLarge
                    .copy(color = composer.consume(LocalColorScheme).onSurface)
                TextComponent.text(
                    title,
                    paddedModifier,
                    0L,
                    0L,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    composer,
                    0,
                    0,
                    65020
                )
                // This closes the column node opened above, after both the illustration and the
                // title have been emitted inside it.
                composer.endNode()
            }
            else -> {
                // The default branch serves every kind outside 0 to 6 and builds the
                // ProgramViewModel screen.
                composer.startReplaceableGroup(1890788296)
                val viewModelStoreOwner = LocalViewModelStoreOwnerProvider.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelFactory = ViewModelHelpers.createFactory(viewModelStoreOwner, composer)
                composer.startReplaceableGroup(1729797275)
                val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModel = viewModelOf(ProgramViewModel::class.java, viewModelStoreOwner, viewModelFactory, creationExtras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val programViewModel = viewModel as ProgramViewModel
                val callback = arg as AppNavigator
                // ActionLambda variant 19 wraps the navigator. It is remembered and rebuilt only
                // when changed reports a navigator that is not equal to the stored one, or when
                // the slot is empty. Recompositions with an equal navigator therefore keep the
                // same action object.
                val changed = composer.changed(callback)
                var value = composer.rememberedValue()
                if (changed || value == Composer.Empty) {
                    value = ActionLambda(19, callback)
                    composer.updateRememberedValue(value)
                }
                @Suppress("UNCHECKED_CAST")
                val action = value as () -> Unit
                // navigateAction is assigned again on every composition, before the content lambda
                // is built, so the view model always holds the remembered action.
                programViewModel.navigateAction = action
                // QuizScaffoldLambda variant 4, holding the view model, is remembered and passed
                // with the tag "your_program_screen".
                b_2.d("your_program_screen", ComposableLambdas.remember(1200621357, QuizScaffoldLambda(4, programViewModel), composer), composer, 54)
            }
        }
        return Unit
    }
}
