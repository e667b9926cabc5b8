/*
 * Renders one of two bottom sheet bodies, chosen by an integer tag that each public constructor
 * fixes. The constructor taking a NavHostController and HomeViewModel stores tag 0 and hands
 * everything to HomeComposables.showSubscription. The constructor taking an AuthState and
 * UriHandler stores tag 1 and lays out a sign-in column. All fields are typed as Any or
 * Function<*>, and invoke casts them back, so a field's real type depends on which constructor
 * built the instance.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.HomeComposables
import app.ui.buttons.AppButton
import app.ui.Highlight
import app.util.ViewModelHelpers
import auth.login.AuthState

/**
 * Private, so only the two secondary constructors below call it; the casts in invoke depend on
 * each tag always arriving with the field types of the constructor that sets it.
 */
class BottomSheetContent private constructor(
    val kind: Int,
    val viewModel: Any,
    val onDismiss: Function<*>,
    val onEmail: Function<*>,
    val onCancel: Function<*>,
    val name: Any,
    val email: Any,
    val screenEnvironment: Any
) : @Composable (Any?) -> Unit {

    /**
     * Tag 1: onDismiss, onEmail and onCancel become the three buttons' click handlers, top to
     * bottom; name and email are the two link texts; screenEnvironment opens the links.
     */
    constructor(
        viewModel: AuthState,
        onDismiss: () -> Unit,
        onEmail: () -> Unit,
        onCancel: () -> Unit,
        name: String,
        email: String,
        screenEnvironment: UriHandler
    ) : this(1, viewModel, onDismiss, onEmail, onCancel, name, email, screenEnvironment)

    /**
     * Tag 0: here name and email carry callbacks, not text; email is wrapped in a NavigateAction
     * and name is passed through unchanged.
     */
    constructor(
        viewModel: NavHostController,
        onDismiss: (Any?) -> Unit,
        onEmail: (Any?) -> Unit,
        onCancel: (Any?) -> Unit,
        name: () -> Unit,
        email: () -> Unit,
        screenEnvironment: HomeViewModel
    ) : this(0, viewModel, onDismiss, onEmail, onCancel, name, email, screenEnvironment)

    /**
     * contentPadding is read only by the tag 0 branch, which casts it to PaddingValues.
     */
    @Composable
    override fun invoke(contentPadding: Any?) {
        // Any tag other than 0 takes the sign-in branch.
        when (kind) {
            // Home screen content, wired to the view model's bottom sheet
            0 -> {
                val homeViewModel = screenEnvironment as HomeViewModel
                val onNavigate = email as () -> Unit
                // Keyed on the callback, so a new NavigateAction is built only when a different
                // callback instance arrives, not on every recomposition.
                val navigateAction = remember(onNavigate) { NavigateAction(onNavigate, 1) }
                // The view model's showBottomSheet and dismissBottomSheet are passed as function
                // references, so the subscription content can open and close the sheet without
                // holding the view model.
                HomeComposables.showSubscription(
                    contentPadding as PaddingValues,
                    viewModel as NavHostController,
                    onDismiss as (Any?) -> Unit,
                    onEmail as (Any?) -> Unit,
                    onCancel as (Any?) -> Unit,
                    name as () -> Unit,
                    navigateAction,
                    homeViewModel::showBottomSheet,
                    homeViewModel::dismissBottomSheet
                )
            }

            // Sign-in options followed by a text with two links opened through the UriHandler
            else -> {
                val screenEnv = screenEnvironment as UriHandler
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Weighted spacers share the column's leftover height in proportion 0.33 : 0.2
                    // : 0.2 : 0.66 (sum 1.39), so about 24% goes above the image and about 47%
                    // below the link text, while the 8dp and 16dp spacers stay fixed.
                    Spacer(Modifier.weight(0.33f))
                    Image(
                        painter = painterResource(2131165358),
                        contentDescription = stringResource(2131755245),
                        modifier = Modifier.size(150.dp)
                    )
                    Spacer(Modifier.weight(0.2f))
                    val currUser = viewModel as AuthState
                    // The remote title is used only when both remoteTexts and its title are
                    // non-null; otherwise the local string resource is shown.
                    Text(
                        text = currUser.remoteTexts?.title?.value ?: stringResource(2131755250),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineLarge.copy(
                            color = MaterialTheme.colorScheme.onBackground,
                            lineBreak = LineBreak.Heading
                        )
                    )
                    Spacer(Modifier.height(8.dp))
                    // Same fallback as the title: remote subtitle if present, else the local
                    // resource.
                    Text(
                        text = currUser.remoteTexts?.subtitle?.value ?: stringResource(2131755249),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.onSurface,
                            lineBreak = LineBreak.Heading
                        )
                    )
                    Spacer(Modifier.weight(0.2f))
                    // Only this first button receives the AuthState loading flag; the other two
                    // are built without it.
                    AppButton(
                        Modifier.fillMaxWidth(),
                        currUser.isLoading,
                        iconRes = 2131165316,
                        text = stringResource(2131755247),
                        onClick = onDismiss as () -> Unit
                    )
                    Spacer(Modifier.height(16.dp))
                    AppButton(
                        Modifier.fillMaxWidth(),
                        text = stringResource(2131755246),
                        onClick = onEmail as () -> Unit
                    )
                    Spacer(Modifier.height(16.dp))
                    AppButton(
                        Modifier.fillMaxWidth(),
                        text = stringResource(2131755248),
                        onClick = onCancel as () -> Unit
                    )
                    Spacer(Modifier.height(16.dp))
                    // The two values fill the formatted string's placeholders and also tell
                    // showHighlightedText which spans to turn into links, so they must appear verbatim in the
                    // formatted result.
                    val firstLink = name as String
                    val secondLink = email as String
                    // Each Highlight pairs one link text with a second string resource, the
                    // primaryContainer colour and the UriHandler's openUri, so tapping a span goes
                    // through the handler given to the constructor.
                    ViewModelHelpers.showHighlightedText(
                        stringResource(2131755179, firstLink, secondLink),
                        listOf(
                            Highlight(
                                firstLink,
                                stringResource(2131755360),
                                MaterialTheme.colorScheme.primaryContainer,
                                screenEnv::openUri
                            ),
                            Highlight(
                                secondLink,
                                stringResource(2131755358),
                                MaterialTheme.colorScheme.primaryContainer,
                                screenEnv::openUri
                            )
                        ),
                        Modifier.fillMaxWidth(),
                        MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface),
                        false,
                        0,
                        0,
                        {},
                        currentComposer,
                        0
                    )
                    // This largest weight pushes the whole block toward the top of the sheet.
                    Spacer(Modifier.weight(0.66f))
                }
            }
        }
    }
}
