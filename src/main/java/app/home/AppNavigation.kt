/*
 * Builds the app's navigation as one function object whose behaviour is fixed by the mode given at
 * construction. Mode 0 treats the argument as a bottom-bar item and navigates to its tab, while
 * any other mode treats it as a NavGraphBuilder and registers every destination. Both branches use
 * the same NavHostController, and each screen receives callbacks bound to it, so screens trigger
 * navigation without holding the controller themselves. The graph leads from splash through
 * opening, login, code entry, quiz and program choice into a nested logged-in graph that starts at
 * home. The argument's runtime type must match the mode, or the cast in that branch throws.
 */
package app.home

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import app.account.AccountRoute
import app.account.AccountScreen
import app.account.ChangeUserDataRoute
import app.account.ChangeUserDataScreen
import app.account.ConfirmUserDataChangeRoute
import app.account.ConfirmUserDataChangeScreen
import app.account.navigateBackToAccountScreen
import app.account.navigateToAccountScreen
import app.account.navigateToChangeUserDataScreen
import app.account.navigateToConfirmUserDataChangeScreen
import app.coursedetail.CourseDetailRoute
import app.coursedetail.CourseDetailScreen
import app.coursedetail.addCourseItem as navigateToCourseDetailScreen
import app.discover.DiscoverRoute
import app.logged.LoggedGraph
import app.logged.navigateToLoggedGraph
import app.login.LoginRoute
import app.login.OtpRoute
import app.login.ScreenContent
import app.login.navigateToLoginWithEmailScreen
import app.login.navigateToLoginWithPhoneScreen
import app.login.navigateToOtpScreen
import app.opening.OpeningRoute
import auth.login.OpeningScreen
import app.opening.navigateToOpeningScreen
import app.opening.navigateToOpeningScreenFromLogout
import app.player.PlayerRoute
import app.player.PlayerScreen
import app.player.navigateToPlayerScreen
import app.player.openTheCurrentPlayerScreen
import app.programdetail.ProgramDetailRoute
import programdetail.ProgramDetailScreen
import app.programdetail.navigateToProgramDetailScreen
import app.quiz.QuizRoute
import app.quiz.QuizScreen
import app.quiz.navigateToQuizScreen
import app.quiz.QuizActionDispatcher
import app.screens.YouActionAdapter
import androidx.navigation.NavController
import app.sessionrating.SessionRatingRoute
import app.sessionrating.SessionRatingScreen
import app.sessionrating.navigateToSessionRatingScreen
import app.settings.SettingsRoute
import app.settings.SettingsScreen
import app.settings.navigateToSettingsScreen
import app.splash.SplashRoute
import app.splash.SplashScreen
import app.account.ScreenContent3
import app.subscription.SubscriptionRoute
import app.subscription.navigateToSubscriptionScreen
import app.today.TodayRoute
import app.webview.WebViewRoute
import app.webview.WebViewScreen
import app.webview.navigateToVivaWebView
import app.you.YouRoute
import app.yourprogram.YourProgramRoute
import app.yourprogram.YourProgramScreen
import app.yourprogram.navigateToYourProgramScreen

/**
 * Mode 0 handles a click on a bottom navigation item; any other mode builds the NavHost graph.
 */
class AppNavigation(val navController: NavHostController, val mode: Int) : (Any?) -> Any {
    /**
     * Both branches end in Unit, so the Any return type only satisfies the (Any?) -> Any function
     * type and callers get nothing useful back.
     */
    override fun invoke(p1: Any?): Any {
        // Every lambda and bound reference below closes over this one controller, so all screens
        // push onto and pop from the same back stack.
        val controller = navController
        return when (mode) {
            0 -> {
                // A mode-0 call with anything other than a NavItem fails here with a
                // ClassCastException before any navigation happens.
                when (p1 as NavItem) {
                    NavItem.TODAY -> {
                        // With launchSingleTop, tapping the tab that is already on top does not
                        // push a second copy. No popUpTo is set, so entries reached earlier stay
                        // on the stack beneath the new tab.
                        controller.navigate(TodayRoute) {
                            launchSingleTop = true
                        }
                    }
                    NavItem.DISCOVER -> {
                        // Discover is the only tab whose route is constructed, here with its
                        // default arguments; Today and You navigate to object routes.
                        controller.navigate(DiscoverRoute()) {
                            launchSingleTop = true
                        }
                    }
                    NavItem.YOU -> {
                        controller.navigate(YouRoute) {
                            launchSingleTop = true
                        }
                    }
                }
                // The bottom-bar branch yields Unit once whichever tab call ran has returned.
                Unit
            }
            else -> {
                // In this mode the instance serves as the body that fills the NavHost, with the
                // builder passed in as the argument.
                val builder = p1 as NavGraphBuilder
                // The splash content is built as a composable function value and called by hand
                // with the transition scope, the back stack entry, the current composer and a zero
                // flag. Its dispatcher is given NavController and the name
                // navigateToOpeningScreen, and the trailing numbers are passed on unchanged.
                builder.composable<SplashRoute> {
                    ScreenContent3(3, QuizActionDispatcher(0, controller, NavController::class.java, "navigateToOpeningScreen", "navigateToOpeningScreen(Landroidx/navigation/NavController;)V", 1, 30))(this, it, androidx.compose.runtime.currentComposer, 0)
                }
                // Only entry fades in; exit and pop transitions fall back to whatever the NavHost
                // sets.
                builder.composable<OpeningRoute>(
                    enterTransition = { fadeIn() }
                ) {
                    // The opening screen gets four exits: email login, phone login, a direct jump
                    // into the logged-in graph, and the quiz.
                    OpeningScreen(
                        controller::navigateToLoginWithEmailScreen,
                        controller::navigateToLoginWithPhoneScreen,
                        controller::navigateToLoggedGraph,
                        controller::navigateToQuizScreen
                    )
                }
                // The typeMap supplies NavTypes for the route's non-primitive fields; without it
                // the typed route arguments could not be encoded into or decoded from the back
                // stack entry.
                builder.composable<LoginRoute>(typeMap = LoginRoute.typeMap) {
                    // ScreenContent2's kind 4: the login form on its view model; a sent code leads on to the code screen.
                    app.account.ScreenContent2({ command: Any? -> controller.navigateToOtpScreen(command as app.login.LoginCommand) }, { controller.popBackStack(); Unit }, 4)(null, null, androidx.compose.runtime.currentComposer, 0)
                }
                // After a code is checked, the screen can go on to the quiz or straight into the
                // logged-in graph, and its third callback returns one step. The final 1 selects
                // which content ScreenContent builds.
                builder.composable<OtpRoute>(typeMap = OtpRoute.typeMap) {
                    ScreenContent(
                        controller::navigateToQuizScreen,
                        controller::navigateToLoggedGraph,
                        controller::popBackStack, 1
                    )(this, it, androidx.compose.runtime.currentComposer, 0)
                }
                // Leaving the quiz forward goes through a dispatcher that names
                // navigateToYourProgramScreen; going back simply pops.
                builder.composable<QuizRoute> {
                    QuizScreen(controller::popBackStack, QuizActionDispatcher(0, controller, NavController::class.java, "navigateToYourProgramScreen", "navigateToYourProgramScreen(Landroidx/navigation/NavController;)V", 1, 29))
                }
                builder.composable<YourProgramRoute>(
                    enterTransition = { fadeIn() }
                ) {
                    // The program-choice screen has a single exit, into the logged-in graph.
                    YourProgramScreen(controller::navigateToLoggedGraph)
                }
                // Navigating to LoggedGraph lands on HomeRoute first. Every route declared in this
                // block belongs to this nested graph.
                builder.navigation<LoggedGraph>(startDestination = HomeRoute::class) {
                    composable<HomeRoute> {
                        // Home has the most exits: eight callbacks covering rating, subscription,
                        // logout, resuming or starting the player, course and program detail, and
                        // settings.
                        HomeScreen(
                            controller::navigateToSessionRatingScreen,
                            controller::navigateToSubscriptionScreen,
                            controller::navigateToOpeningScreenFromLogout,
                            controller::openTheCurrentPlayerScreen,
                            controller::navigateToPlayerScreen,
                            controller::navigateToCourseDetailScreen,
                            controller::navigateToProgramDetailScreen,
                            controller::navigateToSettingsScreen
                        )
                    }
                    // Both paths are appended to the same base and mapped to CourseDetailRoute, so
                    // a link to the course list or to a program's course list, whose path carries
                    // a {programId} placeholder, opens the same detail screen; navDeepLink adds
                    // the route's own fields to each pattern.
                    val courseDeepLinks = listOf("discover/courses", "discover/programs/{programId}/courses")
                        .map { path -> navDeepLink<CourseDetailRoute>(basePath = "https://www.app.example/app/$path") }
                    // Course detail fades in on entry and fades out when popped; serializersByType
                    // decodes its typed arguments both from the stack and from deep links.
                    composable<CourseDetailRoute>(
                        typeMap = CourseDetailRoute.serializersByType,
                        deepLinks = courseDeepLinks,
                        enterTransition = { fadeIn() },
                        popEnterTransition = null,
                        popExitTransition = { fadeOut() }
                    ) {
                        CourseDetailScreen(
                            controller::openTheCurrentPlayerScreen,
                            controller::navigateToPlayerScreen,
                            controller::navigateToSubscriptionScreen,
                            controller::popBackStack
                        )
                    }
                    composable<ProgramDetailRoute>(
                        typeMap = ProgramDetailRoute.typeMap,
                        deepLinks = listOf(
                            navDeepLink<ProgramDetailRoute>(basePath = "https://www.app.example/app/discover/programs")
                        ),
                        enterTransition = { fadeIn() },
                        popEnterTransition = null,
                        popExitTransition = { fadeOut() }
                    ) {
                        // Program detail can open one of its courses or go back.
                        ProgramDetailScreen(controller::popBackStack, controller::navigateToCourseDetailScreen)
                    }
                    // The player fades both in and out on forward navigation, unlike the detail
                    // screens, which fade only on pop.
                    composable<PlayerRoute>(
                        typeMap = PlayerRoute.serializers,
                        enterTransition = { fadeIn() },
                        exitTransition = { fadeOut() }
                    ) {
                        // From the player the user can go back or go on to rate the session.
                        PlayerScreen(controller::popBackStack, controller::navigateToSessionRatingScreen)
                    }
                    composable<SessionRatingRoute>(
                        enterTransition = { fadeIn() },
                        exitTransition = { fadeOut() }
                    ) {
                        SessionRatingScreen(controller::popBackStack)
                    }
                    composable<SubscriptionRoute>(
                        deepLinks = listOf(
                            navDeepLink<SettingsRoute>(basePath = "https://www.app.example/app/subscription")
                        )
                    ) {
                        // Kind 2 of ScreenContent, with all three of its exits popping one entry.
                        ScreenContent({ controller.popBackStack() }, { controller.popBackStack() }, controller::popBackStack, 2)(this, it, androidx.compose.runtime.currentComposer, 0)
                    }
                    composable<SettingsRoute>(
                        deepLinks = listOf(
                            navDeepLink<SettingsRoute>(basePath = "https://www.app.example/app/you/settings")
                        ),
                        enterTransition = { fadeIn() },
                        popEnterTransition = null,
                        popExitTransition = { fadeOut() }
                    ) {
                        // Settings leads to the account screen, the subscription screen or the web
                        // view, or back.
                        SettingsScreen(
                            controller::navigateToAccountScreen,
                            controller::navigateToSubscriptionScreen,
                            controller::navigateToVivaWebView,
                            controller::popBackStack
                        )
                    }
                    composable<AccountRoute>(
                        deepLinks = listOf(
                            navDeepLink<SettingsRoute>(basePath = "https://www.app.example/app/you/account")
                        )
                    ) {
                        // The account screen navigates through YouActionAdapter built with kind 5;
                        // the change screen below uses kind 6 on the same controller.
                        AccountScreen(YouActionAdapter(controller, 5), controller::popBackStack)
                    }
                    composable<ChangeUserDataRoute>(typeMap = ChangeUserDataRoute.typeMap) {
                        ChangeUserDataScreen(YouActionAdapter(controller, 6), controller::popBackStack)
                    }
                    composable<ConfirmUserDataChangeRoute>(typeMap = ConfirmUserDataChangeRoute.typeMap) {
                        // Confirming a change goes through a dispatcher that names
                        // navigateBackToAccountScreen, while back pops one entry as on the other
                        // screens.
                        ConfirmUserDataChangeScreen(QuizActionDispatcher(0, controller, NavController::class.java, "navigateBackToAccountScreen", "navigateBackToAccountScreen()V", 0, 26), controller::popBackStack)
                    }
                    composable<WebViewRoute>(
                        enterTransition = { fadeIn() },
                        popEnterTransition = null,
                        popExitTransition = { fadeOut() }
                    ) {
                        WebViewScreen(controller::popBackStack)
                    }
                }
                // Graph registration also yields Unit, matching the bottom-bar branch.
                Unit
            }
        }
    }
}
