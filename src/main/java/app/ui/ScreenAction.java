/*
 * Renders one of three screens: a color screen for kind 0, a player card for kind 1, or a lesson
 * card for any other kind. Each constructor fixes the kind and packs its arguments into a shared
 * set of fields. The field names often do not describe what a given kind stores there, so invoke
 * casts each field back to what that kind put in. Editing a constructor's assignments therefore
 * requires the matching branch of invoke to change with it.
 */
package app.ui;

import app.account.ComposeStateHolder;
import app.home.PlayerComponentUiState;
import app.quiz.QuizActionDispatcher;
import app.sections.HomeSections;
import app.theme.schemes.ColorKey;
import app.ui.components.ComponentsKt;
import app.ui.components.PlayerUiState;
import java.util.List;

public final class ScreenAction implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final androidx.compose.ui.Modifier owner;
   /**
    * Holds a ColorKey for kind 0, a PlayerComponentUiState for kind 1, and a PlayerUiState for
    * kind 2.
    */
   public final Object screen;
   /**
    * Holds a String for kind 0, the a0.a_2 content for kind 1, and the onClose Function0 for kind
    * 2.
    */
   public final Object name;
   public final Object title;
   public final kotlin.jvm.functions.Function1 onClick;
   public final Object subtitle;
   public final kotlin.jvm.functions.Function0 onBack;
   public final kotlin.jvm.functions.Function0 onDismiss;
   /**
    * Holds a List for kind 0, the onPlay Function0 for kind 1, and the Function1 passed as title
    * for kind 2.
    */
   public final Object items;

   /**
    * The composable content goes into name and homeComposables into title, while quizAction lands
    * in subtitle and onPlay in items. Branch 1 of invoke reads them back from those fields.
    */
   public ScreenAction(androidx.compose.ui.Modifier owner, PlayerComponentUiState screen, a0.a_2 composeContent, HomeComposables homeComposables, kotlin.jvm.functions.Function1 onClick, QuizActionDispatcher quizAction, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onPlay, int unused) {
      this.kind = 1;
      this.owner = owner;
      this.screen = screen;
      this.name = composeContent;
      this.title = homeComposables;
      this.onClick = onClick;
      this.subtitle = quizAction;
      this.onBack = onBack;
      this.onDismiss = onDismiss;
      this.items = onPlay;
   }

   /**
    * Arguments are shifted across fields: onBack goes to onClick, onDismiss to onBack, onCollapse
    * to onDismiss, onClose to name, onSeek to title, the ScreenCallback to subtitle and the
    * Function1 to items. The default branch relies on this layout.
    */
   public ScreenAction(androidx.compose.ui.Modifier owner, PlayerUiState screen, kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onCollapse, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onSeek, ScreenCallback name, kotlin.jvm.functions.Function1 title, int unused) {
      this.kind = 2;
      this.owner = owner;
      this.screen = screen;
      this.onClick = onBack;
      this.onBack = onDismiss;
      this.onDismiss = onCollapse;
      this.name = onClose;
      this.title = onSeek;
      this.subtitle = name;
      this.items = title;
   }

   /**
    * The only constructor whose field names match the values stored in them.
    */
   public ScreenAction(androidx.compose.ui.Modifier owner, ColorKey screen, String name, String title, List items, String subtitle, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onDismiss, int unused) {
      this.kind = 0;
      this.owner = owner;
      this.screen = screen;
      this.name = name;
      this.title = title;
      this.items = items;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.onBack = onBack;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      switch (this.kind) {
         case 0:
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
            ((Integer)obj2).getClass();
            // The color screen gets 7 through S.e_2.Y, the player card 385, and the lesson card 1.
            int iUpdateChangedFlags = S.e_2.Y(7);
            ColorKey screen = (ColorKey)this.screen;
            kotlin.jvm.functions.Function0 back = this.onBack;
            kotlin.jvm.functions.Function0 caller = this.onDismiss;
            // items must be a List and the string fields Strings, as the kind 0 constructor
            // guarantees.
            ComposeStateHolder.ColorScreen(this.owner, screen, (String)this.name, (String)this.title, (List)this.items, (String)this.subtitle, this.onClick, back, caller, composer, iUpdateChangedFlags);
            return kotlin.Unit.INSTANCE;
         case 1:
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)obj1;
            ((Integer)obj2).getClass();
            int iUpdateChangedFlags2 = S.e_2.Y(385);
            a0.a_2 composeContent = (a0.a_2)this.name;
            HomeComposables homeComposables = (HomeComposables)this.title;
            QuizActionDispatcher quizAction = (QuizActionDispatcher)this.subtitle;
            kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
            kotlin.jvm.functions.Function0 onPlay = (kotlin.jvm.functions.Function0)this.items;
            // The argument order follows PlayerCard's parameters, not the order the fields were
            // declared in.
            HomeSections.PlayerCard(this.owner, (PlayerComponentUiState)this.screen, composeContent, homeComposables, this.onClick, quizAction, this.onBack, onDismiss, onPlay, composer2, iUpdateChangedFlags2);
            return kotlin.Unit.INSTANCE;
         default:
            androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer)obj1;
            ((Integer)obj2).getClass();
            int iUpdateChangedFlags3 = S.e_2.Y(1);
            // The default branch later casts this ScreenCallback to Function0, so the object must
            // implement both types or the cast throws.
            ScreenCallback screenCallback = (ScreenCallback)this.subtitle;
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.items;
            // LessonCard gets nine arguments. The composer and the computed flags are not among
            // them.
            ComponentsKt.LessonCard(this.owner, (PlayerUiState)this.screen, this.onClick, this.onBack, this.onDismiss, (kotlin.jvm.functions.Function0)this.name, (kotlin.jvm.functions.Function0)this.title, (kotlin.jvm.functions.Function0)screenCallback, callback);
            return kotlin.Unit.INSTANCE;
      }
   }
}
