/*
 * Composable lambda that replays one of six screen-level composables chosen by kind, holding their
 * arguments in five untyped slots plus a Function callback. Three constructors fill the slots in
 * different orders: the first fixes kind 1, the others take kind from the caller. invoke casts
 * each slot to whatever the selected call needs, so a slot's meaning is set by kind, not by its
 * name.
 */
package app.ui;

import app.login.AppUtils;
import app.login.OtpUiState;
import app.quiz.ComposeUtil;
import app.quiz.QuizUiState;
import app.rating.UiUtilsKt;
import app.rating.SessionRatingUiState;
import app.learning.SubscriptionInfo;
import app.theme.schemes.ColorKey;
import app.ui.compose.ComposeSupport;
import kotlin.Function;
import kotlin.Unit;
import functions.ClickCallback;
import functions.ComposeLambda;
import functions.ValueCallback;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import screens.ScreenHelpers;
import selection.DropdownSelectCallback;

public final class QuizUiLambda implements ComposeLambda {
   /**
    * 0 showScreen, 1 showEmailForm, 2 lessonContent, 3 MediaPanel, 4 FeedbackForm, any other value
    * subscriptionContent.
    */
   public final int kind;
   public final Modifier modifier;
   public final Object payload;
   public final Object title;
   public final Function callback;
   public final Object subtitle;
   public final Object action;

   /**
    * Fixes kind 1: payload holds the ColorKey, title and subtitle are Strings, callback takes a
    * value and action is a click.
    */
   public QuizUiLambda(Modifier modifier, ColorKey colorKey, String title, String subtitle, ValueCallback callback, ClickCallback action, int changed) {
      this.kind = 1;
      this.modifier = modifier;
      this.payload = colorKey;
      this.title = title;
      this.subtitle = subtitle;
      this.callback = callback;
      this.action = action;
   }

   /**
    * In this form the title slot holds a Function and subtitle a ClickCallback, so the
    * roles named by the fields do not match.
    */
   public QuizUiLambda(Modifier modifier, Object payload, ValueCallback callback, Function title, ClickCallback subtitle, ClickCallback action, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.payload = payload;
      this.callback = callback;
      this.title = title;
      this.subtitle = subtitle;
      this.action = action;
   }

   /**
    * General form for the remaining kinds; the caller must supply slot types that match the casts
    * in the chosen branch, or invoke throws ClassCastException.
    */
   public QuizUiLambda(Modifier modifier, Object payload, Object title, Object subtitle, Object action, Function callback, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.payload = payload;
      this.title = title;
      this.subtitle = subtitle;
      this.action = action;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer;
      int flags;
      switch (this.kind) {
         case 0:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(7);
            // Kinds 0 to 2 compute flags from 7, kinds 3, 4 and the default from 1; the changed
            // argument passed to invoke is ignored throughout.
            ScreenHelpers.showScreen(this.modifier, (ColorKey)this.payload, (String)this.title, (DropdownSelectCallback)this.subtitle, (QuizAction)this.action, (ValueCallback)this.callback, currentComposer, flags);
            return Unit.INSTANCE;
         case 1:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(7);
            ComposeSupport.showEmailForm(this.modifier, (ColorKey)this.payload, (String)this.title, (String)this.subtitle, (kotlin.jvm.functions.Function1)this.callback, (kotlin.jvm.functions.Function0)this.action);
            return Unit.INSTANCE;
         case 2:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(7);
            // Here title is read as a click callback and subtitle as a ScreenCallback, while
            // callback carries the value callback.
            AppUtils.lessonContent(this.modifier, (OtpUiState)this.payload, (ValueCallback)this.callback, (ClickCallback)this.title, (ScreenCallback)this.subtitle, (ClickCallback)this.action, currentComposer, flags);
            return Unit.INSTANCE;
         case 3:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(1);
            // title must be a ComposeLambda here; subtitle, action and callback are all cast to
            // ClickCallback.
            ComposeUtil.MediaPanel((ModifierCompanion)this.modifier, (QuizUiState)this.payload, (ComposeLambda)this.title, (ClickCallback)this.subtitle, (ClickCallback)this.action, (ClickCallback)this.callback, currentComposer, flags);
            return Unit.INSTANCE;
         case 4:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(1);
            // title and subtitle are one-argument functions and action and callback zero-argument
            // ones, in the order FeedbackForm takes them.
            UiUtilsKt.FeedbackForm(this.modifier, (SessionRatingUiState)this.payload, (kotlin.jvm.functions.Function1)this.title, (kotlin.jvm.functions.Function1)this.subtitle, (kotlin.jvm.functions.Function0)this.action, (kotlin.jvm.functions.Function0)this.callback, currentComposer, flags);
            return Unit.INSTANCE;
         default:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(1);
            // payload must be a SubscriptionInfo; title, subtitle and action are click callbacks
            // and callback a ScreenCallback.
            AppUtils.subscriptionContent(this.modifier, (SubscriptionInfo)this.payload, (ClickCallback)this.title, (ClickCallback)this.subtitle, (ClickCallback)this.action, (ScreenCallback)this.callback, currentComposer, flags);
            return Unit.INSTANCE;
      }
   }
}
