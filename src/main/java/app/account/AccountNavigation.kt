/*
 * Holds routes into and out of the account screens, and the composables those routes show. The
 * three screens pass their callback, back action and a kind number to ScreenContent2, then invoke
 * the composable it returns straight away. AccountContent draws one row per ChangeUserDataParam.
 */
package app.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ui.components.BackControl

typealias AccountRoute = AccountScreen

typealias ConfirmUserDataChangeRoute = ConfirmUserDataChangeScreen

// The confirm screen's view model under the name the sheet and retry callbacks use.
internal typealias SyncRepository = LoginViewModel

/**
 * The route is the AccountScreen object itself, and no argument travels with it.
 */
fun NavController.navigateToAccountScreen() = navigate(AccountScreen.INSTANCE)

/**
 * The chosen field travels inside the route object.
 */
fun NavController.navigateToChangeUserDataScreen(param: ChangeUserDataParam) = navigate(ChangeUserDataRoute(param))

/**
 * The confirm route likewise carries its UserDataChangeParam.
 */
fun NavController.navigateToConfirmUserDataChangeScreen(param: UserDataChangeParam) =
    navigate(ConfirmUserDataChangeScreen(param))

// Back past the change and confirm screens, to the account page.
fun NavController.navigateBackToAccountScreen() = popBackStack(AccountScreen.INSTANCE, false)

/** The account page, as ScreenContent2's kind 0 shows it: a row for each field, [onChange] takes the one tapped. */
@Composable
fun AccountScreen(onChange: (Any?) -> Any?, onBack: () -> Unit) {
    // The returned lambda is called with two null arguments, the current composer and 0 for its
    // changed flags.
    ScreenContent2(onChange, onBack, 0)(null, null, currentComposer, 0)
}

/** Edits one field (ScreenContent2's kind 1); [onConfirm] takes an email or phone's code request. */
@Composable
fun ChangeUserDataScreen(onConfirm: (Any?) -> Any?, onBack: () -> Unit) {
    ScreenContent2(onConfirm, onBack, 1)(null, null, currentComposer, 0)
}

/** The code sent to a new email or phone (ScreenContent2's kind 3); [onDone] runs once it is verified. */
@Composable
fun ConfirmUserDataChangeScreen(onDone: app.quiz.QuizActionDispatcher, onBack: () -> Unit) {
    ScreenContent2(onDone, onBack, 3)(null, null, currentComposer, 0)
}

/** The account page's content, as ComposableContentLambda's type 0 shows it. */
@Composable
fun AccountContent(modifier: Modifier?, onChange: (Any?) -> Any?, onBack: () -> Unit) {
    // A null modifier falls back to Modifier, and fillMaxSize applies either way.
    Column((modifier ?: Modifier).fillMaxSize()) {
        BackControl(onBack)
        // Rows follow declaration order (NAME, EMAIL, PHONE, LANGUAGE) and are labelled with the
        // constant's name; a tap passes the constant itself to onChange.
        ChangeUserDataParam.entries.forEach { param ->
            Text(param.name, Modifier.clickable { onChange(param) })
        }
    }
}

