/*
 * Packs the arguments for one of two screen composables into a single (Composer, Int) -> Unit
 * value. Each public constructor fixes the variant: 0 calls SettingsScreen and 1 calls
 * SubscriptionScreen. Each one stores its arguments in untyped fields whose names follow the
 * settings call. So in variant 1, settingsState holds a SubscriptionState and subscriptionPaywall
 * holds a plain callback. The primary constructor is private, so variant is only ever 0 or 1. The
 * trailing changed argument of both constructors is dropped. invoke casts each field back to its
 * type and makes the call inside the caller's composition.
 */
package app.ui.helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.subscription.SubscriptionState
import app.settings.SettingsScreen
import app.subscription.SubscriptionScreen
import app.quiz.QuizActionDispatcher
import app.ui.ScreenCallback
import app.screens.YouActionAdapter

/**
 * Recompose callback for the settings screen (variant 0) or the subscription screen (variant 1).
 */
class DeferredAction private constructor(
    val variant: Int,
    val modifier: Modifier,
    val settingsState: Any?,
    val settingsActionHandler: Any?,
    val subscriptionPaywall: Any?,
    val subscriptionStateHolder: Any?,
    val confirmHandler: Any?,
    val cancelHandler: Any?,
    val dismissHandler: Any?,
    val onComplete: Any?,
    val onBackHandler: () -> Unit,
    val onLogoutHandler: () -> Unit,
    val onNotificationSettingsHandler: () -> Unit,
    val onSubscriptionHandler: () -> Unit,
    val onCreateSubscriptionHandler: () -> Unit
) : (Composer, Int) -> Unit {

    // changed: the caller's changed flags; not used
    constructor(
        modifier: Modifier,
        settingsState: SettingsUiState,
        settingsActionHandler: QuizActionDispatcher,
        subscriptionPaywall: ScreenCallback,
        subscriptionStateHolder: YouActionAdapter,
        confirmHandler: YouActionAdapter,
        cancelHandler: YouActionAdapter,
        dismissHandler: YouActionAdapter,
        onBackHandler: () -> Unit,
        onLogoutHandler: () -> Unit,
        onNotificationSettingsHandler: () -> Unit,
        onSubscriptionHandler: () -> Unit,
        onCreateSubscriptionHandler: () -> Unit,
        onComplete: ScreenCallback,
        changed: Int
    ) : this(
        0,
        modifier,
        settingsState,
        settingsActionHandler,
        subscriptionPaywall,
        subscriptionStateHolder,
        confirmHandler,
        cancelHandler,
        dismissHandler,
        onComplete,
        onBackHandler,
        onLogoutHandler,
        onNotificationSettingsHandler,
        onSubscriptionHandler,
        onCreateSubscriptionHandler
    )

    // changed: the caller's changed flags; not used
    constructor(
        modifier: Modifier,
        settingsState: SubscriptionState,
        settingsActionHandler: (Any?) -> Any?,
        onBackHandler: () -> Unit,
        onLogoutHandler: () -> Unit,
        onNotificationSettingsHandler: () -> Unit,
        onSubscriptionHandler: () -> Unit,
        onCreateSubscriptionHandler: () -> Unit,
        subscriptionPaywall: () -> Unit,
        subscriptionStateHolder: () -> Unit,
        confirmHandler: ScreenCallback,
        cancelHandler: () -> Unit,
        dismissHandler: () -> Unit,
        onComplete: ScreenCallback,
        changed: Int
    ) : this(
        1,
        modifier,
        settingsState,
        settingsActionHandler,
        subscriptionPaywall,
        subscriptionStateHolder,
        confirmHandler,
        cancelHandler,
        dismissHandler,
        onComplete,
        onBackHandler,
        onLogoutHandler,
        onNotificationSettingsHandler,
        onSubscriptionHandler,
        onCreateSubscriptionHandler
    )

    /**
     * Both screens are source-form composables: they run in the composer that calls this.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any variant other than 0 takes the subscription branch. Each cast works only because the
        // constructor that set the variant stored exactly those types. If a parameter's type
        // changes in a constructor, the matching cast below must change with it, or invoke throws
        // ClassCastException.
        when (variant) {
            // Variant 0 casts back to SettingsUiState, QuizActionDispatcher, ScreenCallback and
            // four YouActionAdapter values, the first constructor's parameter types. onComplete
            // sits before the five () -> Unit handlers in the primary constructor but is passed
            // last here, so argument order must be checked against each screen's own signature.
            // The composer and changed values that invoke receives are not passed on to either
            // screen.
            0 ->
            @Suppress("UNCHECKED_CAST") (
                SettingsScreen(
                    modifier,
                    settingsState as SettingsUiState,
                    settingsActionHandler as QuizActionDispatcher,
                    subscriptionPaywall as ScreenCallback,
                    subscriptionStateHolder as YouActionAdapter,
                    confirmHandler as YouActionAdapter,
                    cancelHandler as YouActionAdapter,
                    dismissHandler as YouActionAdapter,
                    onBackHandler,
                    onLogoutHandler,
                    onNotificationSettingsHandler,
                    onSubscriptionHandler,
                    onCreateSubscriptionHandler,
                    onComplete as ScreenCallback
                )
                )
            else ->
            @Suppress("UNCHECKED_CAST") (
                SubscriptionScreen(
                    modifier,
                    settingsState as SubscriptionState,
                    settingsActionHandler as (String) -> Unit,
                    onBackHandler,
                    onLogoutHandler,
                    onNotificationSettingsHandler,
                    onSubscriptionHandler,
                    onCreateSubscriptionHandler,
                    subscriptionPaywall as () -> Unit,
                    subscriptionStateHolder as () -> Unit,
                    confirmHandler as () -> Unit,
                    cancelHandler as () -> Unit,
                    dismissHandler as () -> Unit,
                    onComplete as () -> Unit
                )
                )
        }
    }
}
