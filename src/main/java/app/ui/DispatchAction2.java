/*
 * Renders one of eight composables chosen by kind, filling its arguments from the untyped first,
 * second and third slots. Each slot is cast to the type the chosen branch expects, so a
 * constructor and the branch it feeds must agree on what lives in each slot. The general
 * constructor takes any kind. Two typed constructors fix kind 2 and kind 4 and store their
 * arguments in the slots those branches read. Every branch ORs 1 into the stored flags before
 * passing them through S.e_2.Y.
 */
package app.ui;

import app.account.AccountComposables;
import app.learning.LearningSession;
import app.lesson.LearningComposables;
import app.login.CountryListKt;
import app.playback.TodayComposablesKt;
import app.quiz.ComposeUtil;
import app.screens.YouActionAdapter;
import app.webview.LessonListComposables;
import app.webview.PageLoadListener;
import java.util.List;
import programdetail.ErrorMapper;
import programdetail.ProgramDetailScreen;

public final class DispatchAction2 implements kotlin.jvm.functions.Function2 {
   public final int kind;
   /**
    * Slot meaning depends on kind. For example, it is a Modifier in kinds 0 and 2, a ColumnScope
    * in kind 3 and a ProgramDetailScreen in kind 4.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final int flags;

   /**
    * Callers must pass objects whose runtime types match the casts of the chosen branch. A
    * mismatch surfaces only when invoke runs, as ClassCastException.
    */
   public DispatchAction2(int flags, int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
   }

   /**
    * onChange goes into third and clickCallback into second, the reverse of parameter order,
    * because case 2 reads the Function1 from third and the Function0 from second.
    */
   public DispatchAction2(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 clickCallback, int flags) {
      this.kind = 2;
      this.first = modifier;
      this.third = onChange;
      this.second = clickCallback;
      this.flags = flags;
   }

   /**
    * Stores the arguments in slot order as case 4 reads them: screen, then adapter, then callback.
    */
   public DispatchAction2(ProgramDetailScreen screen, YouActionAdapter adapter, kotlin.jvm.functions.Function0 callback, int flags) {
      this.kind = 4;
      this.first = screen;
      this.second = adapter;
      this.third = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      Integer changed = (Integer)obj2;
      switch (kind) {
         case 0:
            // Checks that the second argument is a non-null Integer. Its value is otherwise
            // ignored here and in every branch.
            changed.getClass();
            // With flags 4, for example, 4 | 1 = 5 is what S.e_2.Y receives. The low bit is set
            // whatever flags holds.
            int iUpdateChangedFlags = S.e_2.Y(this.flags | 1);
            LearningSession learningSession = (LearningSession)this.second;
            kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1)this.third;
            LearningComposables.LearningScreen((androidx.compose.ui.Modifier)this.first, learningSession, onChange, composer, iUpdateChangedFlags);
            return kotlin.Unit.INSTANCE;
         case 1:
            changed.getClass();
            int iUpdateChangedFlags2 = S.e_2.Y(this.flags | 1);
            a0.a_2 composeContent = (a0.a_2)this.third;
            ComposeUtil.IconContainer((androidx.compose.ui.Modifier)this.first, (e0.i_2)this.second, composeContent, composer, iUpdateChangedFlags2);
            return kotlin.Unit.INSTANCE;
         case 2:
            changed.getClass();
            int iUpdateChangedFlags3 = S.e_2.Y(this.flags | 1);
            kotlin.jvm.functions.Function1 onChange2 = (kotlin.jvm.functions.Function1)this.third;
            kotlin.jvm.functions.Function0 clickCallback = (kotlin.jvm.functions.Function0)this.second;
            AccountComposables.AccountSection((androidx.compose.ui.Modifier)this.first, onChange2, clickCallback, composer, iUpdateChangedFlags3);
            return kotlin.Unit.INSTANCE;
         case 3:
            // intValue serves the same check as getClass in the other branches: it throws on null
            // before any rendering.
            changed.intValue();
            int iUpdateChangedFlags4 = S.e_2.Y(this.flags | 1);
            // first must already be a ColumnScope, so this kind is only valid when built inside a
            // column's content.
            CountryListKt.CountryList((androidx.compose.foundation.layout.ColumnScope)this.first, (List)this.second, (kotlin.jvm.functions.Function1)this.third, composer, iUpdateChangedFlags4);
            return kotlin.Unit.INSTANCE;
         case 4:
            changed.getClass();
            int iUpdateChangedFlags5 = S.e_2.Y(this.flags | 1);
            YouActionAdapter adapter = (YouActionAdapter)this.second;
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0)this.third;
            ErrorMapper.ErrorContent((ProgramDetailScreen)this.first, adapter, callback, composer, iUpdateChangedFlags5);
            return kotlin.Unit.INSTANCE;
         case 5:
            changed.getClass();
            int iUpdateChangedFlags6 = S.e_2.Y(this.flags | 1);
            kotlin.jvm.functions.Function0 clickCallback2 = (kotlin.jvm.functions.Function0)this.second;
            kotlin.jvm.functions.Function0 clickCallback3 = (kotlin.jvm.functions.Function0)this.third;
            ComposeUtil.ActionRow((androidx.compose.ui.Modifier.Companion)this.first, clickCallback2, clickCallback3, composer, iUpdateChangedFlags6);
            return kotlin.Unit.INSTANCE;
         case 6:
            changed.getClass();
            int iUpdateChangedFlags7 = S.e_2.Y(this.flags | 1);
            androidx.compose.foundation.layout.PaddingValues item = (androidx.compose.foundation.layout.PaddingValues)this.second;
            String message = (String)this.third;
            // This branch passes only the three slots. The composer and the computed flags are not
            // forwarded.
            TodayComposablesKt.BannerCard((androidx.compose.ui.Modifier.Companion)this.first, item, message);
            return kotlin.Unit.INSTANCE;
         // Reached for kind 7 and for any value outside 0..6, including negatives. Here second
         // must be a PageLoadListener and third a String.
         default:
            changed.getClass();
            int iUpdateChangedFlags8 = S.e_2.Y(this.flags | 1);
            PageLoadListener pageLoadListener = (PageLoadListener)this.second;
            String command = (String)this.third;
            LessonListComposables.PageContent((androidx.compose.ui.Modifier.Companion)this.first, pageLoadListener, command, composer, iUpdateChangedFlags8);
            return kotlin.Unit.INSTANCE;
      }
   }
}
