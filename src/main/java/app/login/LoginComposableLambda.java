/*
 * Replays one of four composable calls with the arguments captured at construction, picked by
 * kind: 0 draws OTP inputs, 1 a themed settings screen, 2 a lesson list and any other value an
 * image. invoke takes the composer, builds flags from the stored changed value rather than the one
 * passed in, and returns Unit.
 */
package app.login;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import functions.ClickCallback;
import functions.ComposeLambda;
import functions.ValueCallback;
import imageview.ImageComposables;
import imageview.ImageSource;
import layout.LayoutSpec;
import otp.OtpState;
import otpinput.OtpInputs;
import app.quiz.QuizActionDispatcher;
import kotlin.Unit;
import androidx.compose.ui.layout.ContentScale;
import app.ui.helpers.SettingsUiState;
import app.ui.helpers.UiHelpersKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import app.webview.LessonListComposables;

import java.util.List;

public final class LoginComposableLambda implements ComposeLambda {
   /**
    * Branch selector for invoke; every value other than 0, 1 and 2 falls through to the image
    * call.
    */
   public final int kind;
   /**
    * The four args are untyped; each branch casts them to the types its call needs, so a kind
    * paired with the wrong args fails with ClassCastException.
    */
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final int changed;

   public LoginComposableLambda(Object arg1, Object arg2, Object arg3, Object arg4, int changed, int kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      switch(this.kind) {
      case 0: {
         final Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // Sets the lowest bit on the stored flags before updateChangedFlags normalizes them, as
         // Compose restart lambdas do; every branch repeats this step.
         final int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
         final List items = (List)this.arg3;
         final ValueCallback onAction = (ValueCallback)this.arg4;
         OtpInputs.content((Modifier)this.arg1, (OtpState)this.arg2, items, onAction, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         final Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         final int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
         UiHelpersKt.themedScreen((SettingsUiState)this.arg1, (ClickCallback)this.arg2, (ClickCallback)this.arg3, (ClickCallback)this.arg4, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         final Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         final int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
         // In this branch arg4 is a quiz dispatcher and arg3 the String passed to the lesson list.
         final QuizActionDispatcher dispatcher = (QuizActionDispatcher)this.arg4;
         LessonListComposables.lessonList((Modifier)this.arg1, (LayoutSpec)this.arg2, (String)this.arg3, dispatcher, composer, flags);
         return Unit.INSTANCE;
      }
      // In the default branch arg2 is the image source, arg3 its alignment and arg4 the content
      // scale.
      default: {
         final Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         final int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
         final ImageSource source = (ImageSource)this.arg2;
         final Alignment alignment = (Alignment)this.arg3;
         final ContentScale scale = (ContentScale)this.arg4;
         ImageComposables.image((Modifier)this.arg1, source, alignment, scale, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
