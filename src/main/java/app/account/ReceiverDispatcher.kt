/*
 * Serves as a bound function reference whose receiver, fixed at construction, is cast per tag, so
 * one class can act as many UI event handlers. It covers profile, login, OTP, search and feedback
 * text input, item taps, focus moves, hardware key input, dialog display, link opening, playback
 * seeking and reminder or notification toggles. invoke casts its single argument to what the
 * branch expects and usually writes a copied immutable state object back into the receiver. Most
 * branches return Unit; the focus and key branches return a Boolean telling the caller whether the
 * event was used.
 */
package app.account

import panel.PanelState as ExpandState
import dialog.DialogBuilder
import dialog.DialogComposables
import dialog.DialogHostViewModel
import dialog.DialogSpec
import edit.CommitText
import feedback.FeedbackInputState
import feedback.FeedbackViewModel
import focus.FocusDirection
import focus.FocusHelper
import graphics.RectConverter
import keyinput.KeyInput
import keyinput.KeyInputs
import keytype.KeyEventTypes
import lessons.LessonListViewModel
import com.iamviva.app.ui.feature.login.LoginUiState
import app.login.LoginViewModel
import app.login.OtpUiState
import app.login.OtpViewModel
import model.Category
import model.ContentItem
import kotlinx.coroutines.flow.update
import notifications.NotificationSettingsViewModel
import notifications.NotificationSyncTask
import app.ui.components.PlayerViewModel
import media.playback.MediaState as PlaybackState
import range.TextRanges
import reminders.ReminderSettingsViewModel
import reminders.ReminderSyncTask
import search.SearchViewModel
import selection.TextPreparedSelection
import tasks.TaskJob
import tasks.TaskLauncher
import text.KeyCommandAction
import text.KeyInputProcessor
import util.AnimationHelpers as ProgressMath
import analytics.TrackerManager
import analytics.api.AnalyticsEvent as TrackingEvent
import ui.ComposeHostView
import androidx.compose.ui.platform.UriHandler as LinkOpener

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View

/**
 * Bound function reference whose target on [receiver] is chosen by [tag].
 */
class ReceiverDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val tag: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Tags 11 and 12, 16 and 17, and 26 and 27 all open p1 through the receiver's LinkOpener. Any
     * tag above 27 falls through to the notification-settings branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                val value = p1 as String
                val viewModel = this.receiver as UserDataChangeViewModel
                // Each of tags 0 to 3 replaces one field of the profile state and leaves every
                // other field as it was.
                viewModel.state = viewModel.state.copy(name = value)
                Unit
            }

            1 -> {
                val value = p1 as String
                val viewModel = this.receiver as UserDataChangeViewModel
                viewModel.state = viewModel.state.copy(email = value)
                Unit
            }

            2 -> {
                val value = p1 as String
                val viewModel = this.receiver as UserDataChangeViewModel
                viewModel.state = viewModel.state.copy(phoneNumber = value)
                Unit
            }

            3 -> {
                val option = p1 as Language
                val viewModel = this.receiver as UserDataChangeViewModel
                viewModel.state = viewModel.state.copy(language = option)
                Unit
            }

            4 -> {
                val value = p1 as String
                val viewModel = this.receiver as OtpViewModel
                // update retries until its copy is applied, so the length check sees this edit.
                // When a sixth character is typed, verifyCode runs; a 7-character paste does not
                // trigger it, because the length is then 7.
                viewModel.state.update { it.copy(code = value, hasError = false) }
                // A complete code is submitted right away.
                if (viewModel.state.value.code.length == 6) {
                    viewModel.verifyCode()
                }
                Unit
            }

            5 -> {
                val item = p1 as ContentItem
                (this.receiver as LessonListViewModel).onItemClick(item)
                Unit
            }

            6 -> {
                val item = p1 as ContentItem
                val viewModel = this.receiver as LessonListViewModel
                // While a player is active, the tap toggles playback instead of opening the item:
                // a playing item pauses and any other item resumes. A null player turns either
                // call into a no-op.
                if (viewModel.currentState().hasActivePlayer) {
                    val controller = viewModel.playbackController
                    if (item.isPlaying) {
                        controller.player?.pause()
                    } else {
                        controller.player?.play()
                    }
                } else {
                    viewModel.onItemClick(item)
                }
                Unit
            }

            7 -> {
                val action = p1 as Function0<*>
                val pending = (this.receiver as ComposeHostView).pendingActions
                // Duplicate actions are ignored, so a given action sits in the list at most once.
                if (!pending.contains(action)) {
                    pending.add(action)
                }
                Unit
            }

            8 -> {
                val direction = (p1 as FocusDirection).value
                val view = this.receiver as ComposeHostView
                // moved stays false unless a target view is found and accepts focus, and that
                // Boolean is the branch's result.
                var moved = false
                // Directions 7 and 8 are not handed to the Android focus search.
                if (!FocusDirection.isSame(direction, 7) && !FocusDirection.isSame(direction, 8)) {
                    // A direction with no view equivalent throws instead of returning false.
                    val androidDirection = FocusHelper.toViewDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val viewDirection = androidDirection.toInt()
                    // When the host reports focused bounds, the search starts from that rectangle;
                    // otherwise it starts from the view currently holding focus inside view. The
                    // same rect is passed on to requestFocusFrom.
                    val bounds = view.focusedBounds()
                    val rect: Rect? = if (bounds != null) {
                        RectConverter.toRect(bounds)
                    } else {
                        null
                    }
                    val finder = FocusFinder.getInstance()
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), viewDirection)
                    } else {
                        finder.findNextFocusFromRect(view, rect, viewDirection)
                    }
                    if (next != null) {
                        moved = FocusHelper.requestFocusFrom(next, viewDirection, rect)
                    }
                }
                moved
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val configure = p1 as (Any?) -> Any?
                val viewModel = this.receiver as DialogHostViewModel
                val state = viewModel.currentState()
                val builder = DialogBuilder()
                builder.content = DialogComposables.defaultContent
                builder.onDismiss = SimpleAction(3)
                configure.invoke(builder)
                val spec = DialogSpec(builder.content, builder.onDismiss)
                viewModel.dialogState.value = state.copy(isVisible = true, dialog = spec)
                Unit
            }

            10 -> {
                val event: KeyEvent = (p1 as KeyInput).nativeEvent
                val processor = this.receiver as KeyInputProcessor
                var consumed = true
                // Only key-down events (action 0) whose Unicode character is not a control
                // character can produce text. Every other event leaves commit null and is tried
                // against the key mapping instead.
                val commit: CommitText?
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = processor.deadKeyCombiner
                    val unicodeChar = event.unicodeChar
                    // A set top bit marks a combining accent. Masking with 0x7fffffff keeps the
                    // accent itself, and this key press commits no text.
                    val codePoint: Int?
                    if ((Int.MIN_VALUE and unicodeChar) != 0) {
                        // Dead key: remember the accent for the next key press.
                        combiner.pendingDeadChar = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pending = combiner.pendingDeadChar
                        if (pending != null) {
                            combiner.pendingDeadChar = null
                            // getDeadChar returns 0 when the accent cannot combine with the
                            // character, and the code then falls back to the plain character,
                            // dropping the accent. For example, an accent followed by 'e' gives
                            // one combined character, while an accent followed by a character with
                            // no accented form gives just that character.
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            var combined: Int? = deadChar
                            if (deadChar == 0) {
                                combined = null
                            }
                            if (combined == null) {
                                combined = unicodeChar
                            }
                            codePoint = combined
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit = if (codePoint != null) {
                        // appendCodePoint writes one or two UTF-16 chars, so characters outside
                        // the Basic Multilingual Plane are kept whole.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        CommitText(text, 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }
                val preparedState = processor.preparedSelectionState
                val editable = processor.editable
                var handled = false
                if (commit != null) {
                    // Text is committed only when the field is editable; otherwise the event is
                    // reported as not handled. After a commit, cachedX is reset to null.
                    if (editable) {
                        processor.applyCommands(listOf(commit))
                        preparedState.cachedX = null
                    } else {
                        consumed = false
                    }
                    handled = consumed
                } else if (KeyEventTypes.isSame(KeyInputs.type(event), 2)) {
                    val command = processor.keyMapping.map(event)
                    // A mapped command of 0 is skipped, and any value outside 1..48 throws.
                    // Commands classed as editing the text run only on editable fields, while the
                    // rest also run on read-only ones.
                    if (command != 0) {
                        // Whether the command changes the text.
                        val editsText = when (command) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        if (!editsText || editable) {
                            val consumedRef = kotlin.jvm.internal.Ref.BooleanRef()
                            consumedRef.element = true
                            val action = KeyCommandAction(command, processor, consumedRef)
                            val layout = processor.state.layoutResult()
                            val value = processor.value
                            val mapping = processor.offsetMapping
                            val selection = TextPreparedSelection(value, mapping, layout, preparedState)
                            action.invoke(selection)
                            // onValueChange fires only when the action changed the selection or
                            // the text, so a command with no effect emits nothing. The undo
                            // tracker is still told to take a snapshot next.
                            if (!TextRanges.same(selection.selection, value.selection) || selection.text != value.text) {
                                val newSelection = selection.selection
                                val newValue = value.copy(text = selection.text, selection = newSelection)
                                processor.onValueChange.invoke(newValue)
                            }
                            val undoTracker = processor.undoTracker
                            if (undoTracker != null) {
                                undoTracker.forceNextSnapshot = true
                            }
                            // The result comes from consumedRef, which starts true and which the
                            // KeyCommandAction may have set to false.
                            handled = consumedRef.element
                        }
                    }
                }
                handled
            }

            11, 12 -> {
                val url = p1 as String
                (this.receiver as LinkOpener).openUri(url)
                Unit
            }

            13 -> {
                val value = p1 as String
                val viewModel = this.receiver as LoginViewModel
                // Both email and phone edits clear showError while keeping the rest of the
                // concurrently updated state.
                do {
                    val uiState = viewModel.uiState
                    val current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        (current as LoginUiState).copy(email = value, showError = false)
                    )
                )
                Unit
            }

            14 -> {
                val value = p1 as String
                val viewModel = this.receiver as LoginViewModel
                do {
                    val uiState = viewModel.uiState
                    val current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        (current as LoginUiState).copy(phone = value, showError = false)
                    )
                )
                Unit
            }

            15 -> {
                val value = p1 as String
                val viewModel = this.receiver as OtpViewModel
                // Works like tag 4 but with an explicit compareAndSet loop; the length check
                // afterwards reads the state after the write.
                do {
                    val uiState = viewModel.state
                    val current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        (current as OtpUiState).copy(code = value, hasError = false)
                    )
                )
                // A complete code is submitted right away.
                if ((viewModel.state.value as OtpUiState).code.length == 6) {
                    viewModel.verifyCode()
                }
                Unit
            }

            16, 17 -> {
                val url = p1 as String
                (this.receiver as LinkOpener).openUri(url)
                Unit
            }

            18, 19 -> {
                val enabled = p1 as Boolean
                val viewModel = this.receiver as ReminderSettingsViewModel
                // The preference is stored first for both values. Only enabling launches
                // ReminderSyncTask in the scope from P_2.k(viewModel), so turning reminders off
                // starts no work.
                viewModel.preferences.setEnabled(enabled)
                if (enabled) {
                    TaskLauncher.launch(
                        androidx.lifecycle.P_2.k(viewModel),
                        null,
                        ReminderSyncTask(viewModel, null),
                        3
                    )
                }
                Unit
            }

            20 -> {
                val fraction = (p1 as Number).toFloat()
                val viewModel = this.receiver as PlayerViewModel
                // fraction maps onto the UI duration: with a duration of 200000 and a fraction of
                // 0.25, the position is 50000. progress is then recomputed against the playback
                // state's own duration.
                val position = (viewModel.uiState.duration * fraction).toLong()
                val controller = viewModel.playerExecutor
                val playbackState = controller.mediaState
                do {
                    val current = playbackState.value
                    val state = current as PlaybackState
                    val progress = ProgressMath.fraction(position, state.duration)
                } while (!playbackState.compareAndSet(
                        current,
                        state.copy(position = position, progress = progress)
                    )
                )
                // The seek is sent only after the state write succeeds; a null controller leaves
                // just the state change.
                controller.controller?.seekTo(position)
                Unit
            }

            21 -> {
                val expandState = p1 as ExpandState
                val viewModel = this.receiver as PlayerViewModel
                // Ordinal 0 means collapsed and 1 means expanded. Any later constant throws, so
                // adding one to the enum needs a branch here.
                val isExpanded = when (expandState.ordinal) {
                    0 -> false
                    1 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val params = mapOf("is_expanded" to isExpanded.toString())
                val event = TrackingEvent("player_click_ssml_content", params)
                // The event is tracked before the state changes, so an uninitialised
                // TrackerManager throws and leaves isSSMLExpanded unchanged.
                val tracker = TrackerManager.tracker
                    ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
                tracker.track(event)
                viewModel.uiState = viewModel.uiState.copy(isSSMLExpanded = isExpanded)
                Unit
            }

            22 -> {
                val category = p1 as Category
                val viewModel = this.receiver as SearchViewModel
                // Both search branches rebuild the state from currentState() and replace only
                // category or query, so the other filter is kept.
                viewModel.uiState.value = viewModel.currentState().copy(category = category)
                Unit
            }

            23 -> {
                val query = p1 as String
                val viewModel = this.receiver as SearchViewModel
                viewModel.uiState.value = viewModel.currentState().copy(query = query)
                Unit
            }

            24 -> {
                // p1 may be null; it is cast to Throwable? and handed to fail unchanged.
                val error = p1 as Throwable?
                (this.receiver as TaskJob).fail(error)
                Unit
            }

            25 -> {
                val value = p1 as String
                val viewModel = this.receiver as FeedbackViewModel
                val state = viewModel.currentState()
                // Edits are dropped unless the current state is a FeedbackInputState, so typing
                // while the screen is in any other state changes nothing.
                val inputState = state as? FeedbackInputState
                if (inputState != null) {
                    viewModel.setState(inputState.copy(message = value))
                }
                Unit
            }

            26, 27 -> {
                val url = p1 as String
                (this.receiver as LinkOpener).openUri(url)
                Unit
            }

            else -> {
                // Mirrors tags 18 and 19 but for notification preferences and
                // NotificationSyncTask.
                val enabled = p1 as Boolean
                val viewModel = this.receiver as NotificationSettingsViewModel
                viewModel.preferences.setEnabled(enabled)
                if (enabled) {
                    TaskLauncher.launch(
                        androidx.lifecycle.P_2.k(viewModel),
                        null,
                        NotificationSyncTask(viewModel, null),
                        3
                    )
                }
                Unit
            }
        }
    }
}
