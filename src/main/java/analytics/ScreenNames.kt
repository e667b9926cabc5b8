package analytics

import analytics.api.AnalyticsHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import java.util.regex.Pattern

/** The route's own name: its last dotted part, without its arguments. */
internal val screenPattern: Pattern = Pattern.compile("([^./?]+)(?:[/?].*)?$")

/** Screen names by route name; other routes are not logged. */
internal val screenNames = mapOf(
    "SplashRoute" to "splash_screen",
    "OpeningRoute" to "opening_screen",
    "login" to "login_screen",
    "OtpRoute" to "otp_screen",
    "QuizRoute" to "quiz_screen",
    "YourProgramRoute" to "your_program_screen",
    "home" to "home_screen",
    "TodayRoute" to "today_screen",
    "discover" to "discover_screen",
    "YouRoute" to "you_screen",
    "course_detail" to "course_detail_screen",
    "program_detail" to "program_detail_screen",
    "player" to "player_screen",
    "session_rating" to "session_rating_screen",
    "SubscriptionRoute" to "subscription_screen",
    "SettingsRoute" to "settings_screen",
    "AccountRoute" to "account_screen",
    "ChangeUserDataRoute" to "account_change_screen",
    "confirm_user_data_change" to "account_change_confirmation_screen",
    "web_view" to "web_view_screen",
)

/** Logs a screen_view to [handler] for each destination this controller opens while composed. */
@Composable
fun NavController.trackScreens(handler: AnalyticsHandler) = DisposableEffect(this, handler) {
    val tracker = ScreenViewTracker(handler)
    addOnDestinationChangedListener(tracker)
    onDispose { removeOnDestinationChangedListener(tracker) }
}
