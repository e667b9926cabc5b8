/*
 * Performs one of thirteen calls chosen by kind, using the two arguments it receives and the
 * captured target and argument. Most kinds are composable calls: the first argument is the
 * composer, the second is ignored, and the flags come from ComposeUtils.updateFlags. Kinds 2 and 3
 * act as lifecycle observers that each launch a job in a view model's scope on one event, while
 * kind 4 forwards an index and a checked state. Whichever branch runs, the result is Unit.
 */
package app.ui

import androidx.activity.result.ActivityResultLauncher
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.V_2
import androidx.lifecycle.r_2
import androidx.lifecycle.viewModelScope
import app.login.AppUtils
import app.ui.components.ClickableSection
import composable.ComposableBlock
import compose.ComposeUtils
import compose.ComposerState
import app.subscription.StringResources
import courses.LessonInfo
import kotlinx.coroutines.launch
import app.webview.LessonListComposables
import material.ControlState
import modifier.EmptyModifier
import modifier.ModifierType
import auth.login.ComposeHelpers
import opening.OpeningLauncherJob
import auth.login.OpeningViewModel
import app.quiz.QuizActionDispatcher
import app.home.RequestReviewJob
import review.ReviewViewModel
import app.navigation.ScreenCallback
import state.ScreenState

/** Shared two-argument lambda; [kind] selects the call made with the captured values. */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Fixes kind to 11 and stores the owner as argument; the flags parameter is ignored.
     */
    constructor(lifecycle: r_2, owner: LifecycleOwner, flags: Int) : this(lifecycle as V_2, 11, owner)

    /**
     * Reorders its parameters into the primary constructor's order and drops flags.
     */
    constructor(target: Any?, argument: Any?, flags: Int, kind: Int) : this(target, kind, argument)

    override operator fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Most drawing branches pass 1 to updateFlags; kind 1 passes 7 and kind 10 passes 55.
            0 -> {
                val composer = first as ComposerState
                val flags = ComposeUtils.updateFlags(1)
                AppUtils.ScreenContent(target as ModifierType, argument as ScreenState, composer, flags)
            }
            1 -> {
                val composer = first as ComposerState
                val flags = ComposeUtils.updateFlags(7)
                StringResources.SnackbarHost(target as ControlState, argument as EmptyModifier, composer, flags)
            }
            2 -> {
                val owner = first as LifecycleOwner
                val event = second as Lifecycle.Event
                // Only ON_RESUME triggers the request, so every resume of the owner launches a new
                // RequestReviewJob; all other events do nothing.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val activity = argument as Activity
                    val viewModel = target as ReviewViewModel
                    viewModel.viewModelScope.launch(block = RequestReviewJob(viewModel, activity))
                }
            }
            3 -> {
                val owner = first as LifecycleOwner
                val event = second as Lifecycle.Event
                // Only ON_CREATE starts the job, which receives the view model and the launcher
                // that takes String input.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val viewModel = target as OpeningViewModel
                    val launcher = argument as ActivityResultLauncher<String>
                    viewModel.viewModelScope.launch(block = OpeningLauncherJob(viewModel, launcher))
                }
            }
            4 -> {
                val index = first as Int
                val checked = second as Boolean
                (target as (Any?, Any?) -> Any?).invoke(index, checked)
                if (checked) {
                    (argument as () -> Any?).invoke()
                }
            }
            5 -> {
                val composer = first as ComposerState
                val flags = ComposeUtils.updateFlags(1)
                val dispatcher = argument as QuizActionDispatcher
                StringResources.QuizSection(target as ModifierType, dispatcher, composer, flags)
            }
            6 -> {
                val composer = first as ComposerState
                val flags = ComposeUtils.updateFlags(1)
                val callback = argument as ScreenCallback
                ComposeHelpers.ScreenSection(target as ModifierType, callback, composer, flags)
            }
            7 -> {
                val composer = first as ComposerState
                val flags = ComposeUtils.updateFlags(1)
                // The captured argument is passed through unchanged as the click callback.
                ClickableSection(target as ModifierType, argument as () -> Any?, composer, flags)
            }
            8 -> {
                val composer = first as ComposerState
                val flags = ComposeUtils.updateFlags(1)
                io.sentry.config.a_2.d(target as ModifierType, argument as List<*>, composer, flags)
            }
            9 -> {
                val composer = first as ComposerState
                val flags = ComposeUtils.updateFlags(1)
                LessonListComposables.LessonItem(target as LessonInfo, argument as () -> Any?, composer, flags)
            }
            10 -> {
                val composer = first as ComposerState
                val flags = ComposeUtils.updateFlags(55)
                android.support.v4.media.session.b_2.d(target as String, argument as ComposableBlock, composer, flags)
            }
            11 -> {
                val composer = first as ComposerState
                val flags = ComposeUtils.updateFlags(1)
                AppUtils.LifecycleContent(target as V_2, argument as LifecycleOwner, composer, flags)
            }
            else -> {
                val composer = first as ComposerState
                val flags = ComposeUtils.updateFlags(1)
                AppUtils.LifecycleEventHandler(target as LifecycleOwner, argument as (Any?, Any?) -> Any?, composer, flags)
            }
        }
        return Unit
    }
}
