/*
 * Renders one of nine composables chosen by kind, each taking the captured modifier and a single
 * untyped value cast to what that branch expects. Most branches treat the stored int as a flags
 * word and OR 1 into it. Kinds 2 and 7 instead pass it through as a data argument and send a
 * constant into S.e_2.Y. Two typed constructors fix those kinds, and the general constructor
 * accepts any kind.
 */
package app.ui;

import app.account.AccountRows;
import app.animation.AnimationHelpers;
import app.discover.ProgramScreensKt;
import app.fields.OutlinedTextFieldHelper;
import app.rating.UiUtilsKt;
import app.subscription.StringResources;
import app.webview.LessonListComposables;
import java.util.List;

public final class TaggedAction implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final androidx.compose.ui.Modifier owner;
   /**
    * For kinds 2 and 7, this is handed to the composable as an ordinary int argument rather than
    * combined into the flags.
    */
   public final int flags;
   public final Object value;

   /**
    * value must match the cast of the branch for kind, such as a String for 1, a List for 5 and 6,
    * or PaddingValues for 3 and 8.
    */
   public TaggedAction(androidx.compose.ui.Modifier owner, Object value, int flags, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.value = value;
      this.flags = flags;
   }

   public TaggedAction(androidx.compose.ui.Modifier owner, z.g_2 itemInfo, int flags, int unused) {
      this.kind = 2;
      this.owner = owner;
      this.value = itemInfo;
      this.flags = flags;
   }

   /**
    * The int is stored in flags but later passed to io.sentry.config.a_2.f as a plain number
    * alongside text.
    */
   public TaggedAction(androidx.compose.ui.Modifier.Companion owner, int flags, String text, int unused) {
      this.kind = 7;
      this.owner = owner;
      this.flags = flags;
      this.value = text;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      // Kinds 0 to 7 each have a branch. Any other value, including negatives, falls to
      // LessonListContent with a PaddingValues.
      switch (kind) {
         case 0:
            int iUpdateChangedFlags = S.e_2.Y(this.flags | 1);
            AccountRows.AccountRow(this.owner, (C.e_2)this.value, composer, iUpdateChangedFlags);
            return kotlin.Unit.INSTANCE;
         case 1:
            int iUpdateChangedFlags2 = S.e_2.Y(this.flags | 1);
            StringResources.Text(this.owner, (String)this.value, composer, iUpdateChangedFlags2);
            return kotlin.Unit.INSTANCE;
         case 2:
            // Fixed 7 here, because flags is used below as a data argument.
            int iUpdateChangedFlags3 = S.e_2.Y(7);
            z.g_2 itemInfo = (z.g_2)this.value;
            int flags = this.flags;
            OutlinedTextFieldHelper.ItemActionField(this.owner, itemInfo, flags, composer, iUpdateChangedFlags3);
            return kotlin.Unit.INSTANCE;
         case 3:
            int iUpdateChangedFlags4 = S.e_2.Y(this.flags | 1);
            // Only the modifier and padding are passed. The computed int is not.
            ProgramScreensKt.ProgramDetails((androidx.compose.ui.Modifier.Companion)this.owner, (androidx.compose.foundation.layout.PaddingValues)this.value);
            return kotlin.Unit.INSTANCE;
         case 4:
            int iUpdateChangedFlags5 = S.e_2.Y(this.flags | 1);
            kotlin.jvm.functions.Function0 screenCallback = (kotlin.jvm.functions.Function0)this.value;
            UiUtilsKt.BackButtonBar((androidx.compose.ui.Modifier.Companion)this.owner, screenCallback, composer, iUpdateChangedFlags5);
            return kotlin.Unit.INSTANCE;
         case 5:
            int iUpdateChangedFlags6 = S.e_2.Y(this.flags | 1);
            // value must be a List. Kind 6 also takes a List, so the two differ only by kind.
            io.sentry.config.a_2.b(this.owner, (List)this.value, composer, iUpdateChangedFlags6);
            return kotlin.Unit.INSTANCE;
         case 6:
            int iUpdateChangedFlags7 = S.e_2.Y(this.flags | 1);
            AnimationHelpers.AnimatedList((androidx.compose.ui.Modifier.Companion)this.owner, (List)this.value, composer, iUpdateChangedFlags7);
            return kotlin.Unit.INSTANCE;
         case 7:
            // Fixed 1 here, since flags is passed as the number argument instead.
            int iUpdateChangedFlags8 = S.e_2.Y(1);
            int number = this.flags;
            String text = (String)this.value;
            io.sentry.config.a_2.f((androidx.compose.ui.Modifier.Companion)this.owner, number, text, composer, iUpdateChangedFlags8);
            return kotlin.Unit.INSTANCE;
         default:
            int iUpdateChangedFlags9 = S.e_2.Y(this.flags | 1);
            androidx.compose.foundation.layout.PaddingValues item = (androidx.compose.foundation.layout.PaddingValues)this.value;
            LessonListComposables.LessonListContent(this.owner, item, composer, iUpdateChangedFlags9);
            return kotlin.Unit.INSTANCE;
      }
   }
}
