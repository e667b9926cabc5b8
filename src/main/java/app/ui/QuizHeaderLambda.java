/*
 * Composable lambda with two variants picked by the constructor used: kind 0 replays
 * TextActionButton and kind 1 replays showAccount. Both share modifier, enabled, title and
 * onClick; the subtitle slot changes type between them.
 */
package app.ui;

import app.account.AccountComposables;
import app.rating.UiUtilsKt;
import kotlin.Unit;
import functions.ClickCallback;
import functions.ComposeLambda;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import text.TextStyleSpec;

public final class QuizHeaderLambda implements ComposeLambda {
   public final int kind;
   public final Modifier modifier;
   public final boolean enabled;
   public final String title;
   public final ClickCallback onClick;
   /**
    * Holds a TextStyleSpec for kind 0 and a String for kind 1; invoke casts it accordingly.
    */
   public final Object subtitle;

   /**
    * Fixes kind 0 and stores the text style in the subtitle slot.
    */
   public QuizHeaderLambda(Modifier modifier, boolean enabled, TextStyleSpec textStyle, String title, ClickCallback onClick, int changed) {
      this.kind = 0;
      this.modifier = modifier;
      this.enabled = enabled;
      this.subtitle = textStyle;
      this.title = title;
      this.onClick = onClick;
   }

   /**
    * Fixes kind 1; subtitle is a String here.
    */
   public QuizHeaderLambda(Modifier modifier, boolean enabled, String title, String subtitle, ClickCallback onClick, int changed) {
      this.kind = 1;
      this.modifier = modifier;
      this.enabled = enabled;
      this.title = title;
      this.subtitle = subtitle;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer;
      int flags;
      switch (this.kind) {
         case 0:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(7);
            // onClick is cast to Function0 here, so a callback given to this variant must also
            // implement that interface or the cast throws.
            UiUtilsKt.TextActionButton(this.modifier, this.enabled, (TextStyleSpec)this.subtitle, this.title, (kotlin.jvm.functions.Function0)this.onClick, currentComposer, flags);
            return Unit.INSTANCE;
         default:
            currentComposer = (Composer)composer;
            flags = ComposeUtils.changedFlags(7);
            AccountComposables.showAccount(this.modifier, this.enabled, this.title, (String)this.subtitle, this.onClick, currentComposer, flags);
            return Unit.INSTANCE;
      }
   }
}
