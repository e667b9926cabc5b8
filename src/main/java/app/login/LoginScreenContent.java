/*
 * Composable lambda that stores a modifier, a login screen state, two value callbacks, three click
 * callbacks, a screen callback and changed flags, then on invoke passes them all to the login
 * screen call with the current composer.
 */
package app.login;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import functions.ClickCallback;
import functions.ComposeLambda;
import functions.ValueCallback;
import kotlin.Unit;
import screens.ScreenCallback;
import androidx.compose.ui.Modifier;

public final class LoginScreenContent implements ComposeLambda {
   public final Modifier modifier;
   public final LoginScreenState uiState;
   public final ValueCallback onAction;
   public final ValueCallback onSecondAction;
   public final ClickCallback onEmailClick;
   public final ClickCallback onPhoneClick;
   public final ScreenCallback screenCallback;
   public final ClickCallback onOtherClick;
   /**
    * Flags captured at construction; the changed value handed to invoke is unboxed but otherwise
    * ignored.
    */
   public final int changed;

   public LoginScreenContent(final Modifier modifier, final LoginScreenState uiState, final ValueCallback onAction, final ValueCallback onSecondAction, final ClickCallback onEmailClick, final ClickCallback onPhoneClick, final ScreenCallback screenCallback, final ClickCallback onOtherClick, final int changed) {
      this.modifier = modifier;
      this.uiState = uiState;
      this.onAction = onAction;
      this.onSecondAction = onSecondAction;
      this.onEmailClick = onEmailClick;
      this.onPhoneClick = onPhoneClick;
      this.screenCallback = screenCallback;
      this.onOtherClick = onOtherClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      final Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The lowest bit is set before normalizing, as Compose restart lambdas do, so the stored
      // flags drive this call.
      final int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
      final LoginScreenState uiState = this.uiState;
      final ValueCallback onAction = this.onAction;
      final ValueCallback onSecondAction = this.onSecondAction;
      final ClickCallback onEmailClick = this.onEmailClick;
      final ClickCallback onPhoneClick = this.onPhoneClick;
      final ScreenCallback screenCallback = this.screenCallback;
      final ClickCallback onOtherClick = this.onOtherClick;
      // Arguments go through in constructor order, with composer and flags last; swapping two
      // callbacks of the same type would still compile but route events to the wrong handler.
      LoginScreens.loginScreen(this.modifier, uiState, onAction, onSecondAction, onEmailClick, onPhoneClick, screenCallback, onOtherClick, composer, flags);
      return Unit.INSTANCE;
   }
}
