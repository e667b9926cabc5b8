/*
 * Composable lambda that replays one of five composable calls chosen by kind, with three untyped
 * slots, payload, detail and extra, whose types depend on that kind. The constructor only stores
 * values; invoke casts each slot to the type the chosen call expects and forwards the composer
 * with freshly computed flags.
 */
package app.ui;

import app.quiz.ComposeUtil;
import app.subscription.StringResources;
import app.theme.schemes.ColorKey;
import kotlin.Unit;
import functions.ClickCallback;
import functions.ComposeLambda;
import functions.ValueCallback;
import labels.LabelComposables;
import app.webview.LessonListComposables;
import app.webview.PageLoadListener;
import app.webview.WebViewUiState;
import modifiers.ContentAlignment;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import text.TextStyleSpec;

public final class QuizDialogLambda implements ComposeLambda {
   /**
    * Selects the call in invoke: 0 colorSelector, 1 labeledAction, 2 alignedText, 3 QuizDialog,
    * and any other value showLessonList.
    */
   public final int kind;
   public final Modifier modifier;
   public final Object payload;
   public final Object detail;
   public final Object extra;

   /**
    * The caller must pair kind with slot values of matching types; a mismatch only surfaces as a
    * ClassCastException when invoke runs. Kinds 1, 3 and the default also cast the modifier to
    * ModifierCompanion.
    */
   public QuizDialogLambda(Modifier modifier, Object payload, Object detail, Object extra, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.payload = payload;
      this.detail = detail;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer;
      int flags;
      switch (this.kind) {
         case 0:
            currentComposer = (Composer)composer;
            // Kinds 0 and 2 compute flags from 7, kinds 1, 3 and the default from 1; the changed
            // argument is never read.
            flags = ComposeUtils.changedFlags(7);
            QuizDialogKt.colorSelector(this.modifier, (ColorKey)this.payload, (ValueCallback)this.detail, (ClickCallback)this.extra, currentComposer, flags);
            return Unit.INSTANCE;
         case 1:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(1);
            LabelComposables.labeledAction((ModifierCompanion)this.modifier, (String)this.payload, (String)this.detail, (ClickCallback)this.extra, currentComposer, flags);
            return Unit.INSTANCE;
         case 2:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(7);
            ComposeUtil.alignedText(this.modifier, (ContentAlignment)this.payload, (TextStyleSpec)this.detail, (String)this.extra, currentComposer, flags);
            return Unit.INSTANCE;
         case 3:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(1);
            QuizDialogKt.QuizDialog((ModifierCompanion)this.modifier, (String)this.payload, (String)this.detail, (String)this.extra, currentComposer, flags);
            return Unit.INSTANCE;
         default:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(1);
            LessonListComposables.showLessonList((ModifierCompanion)this.modifier, (PageLoadListener)this.payload, (WebViewUiState)this.detail, (ScreenCallback)this.extra, currentComposer, flags);
            return Unit.INSTANCE;
      }
   }
}
