package app.ui;

import app.account.ComposeStateHolder;
import app.callbacks.ScreenCallback;
import app.home.PlayerComponentUiState;
import app.quiz.QuizActionDispatcher;
import app.sections.HomeSections;
import app.theme.schemes.ColorKey;
import app.ui.components.ComponentsKt;
import app.ui.components.PlayerUiState;
import java.io.Serializable;
import java.util.List;

/**
 * Three constructors store different types in the same fields; invoke casts them back according to
 * kind.
 */
public final class ScreenAction implements B7.e_2 {
   public final int kind;
   public final e0.r_2 owner;
   public final Object screen;
   public final Object name;
   public final Object title;
   public final B7.c_2 onClick;
   public final Serializable subtitle;
   public final B7.a_2 onBack;
   public final B7.a_2 onDismiss;
   public final Object items;

   /**
    * Kind 1 stores the content in name, the composables in title, the dispatcher in subtitle and
    * onPlay in items.
    */
   public ScreenAction(e0.r_2 owner, PlayerComponentUiState screen, a0.a_2 composeContent, HomeComposables homeComposables, B7.c_2 onClick, QuizActionDispatcher quizAction, B7.a_2 onBack, B7.a_2 onDismiss, B7.a_2 onPlay, int unused) {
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
    * Kind 2 shifts every callback down one field: onBack goes to onClick, onDismiss to onBack,
    * onCollapse to onDismiss, onClose to name, onSeek to title, name to subtitle and title to
    * items.
    */
   public ScreenAction(e0.r_2 owner, PlayerUiState screen, B7.c_2 onBack, B7.a_2 onDismiss, B7.a_2 onCollapse, B7.a_2 onClose, B7.a_2 onSeek, ScreenCallback name, B7.c_2 title, int unused) {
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
    * Kind 0 stores each value in the field of the same name.
    */
   public ScreenAction(e0.r_2 owner, ColorKey screen, String name, String title, List items, String subtitle, B7.c_2 onClick, B7.a_2 onBack, B7.a_2 onDismiss, int unused) {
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
            S.q_2 composer = (S.q_2)obj1;
            ((Integer)obj2).getClass();
            // Kind 0 passes fixed changed flags of 7.
            int iUpdateChangedFlags = S.e_2.Y(7);
            ColorKey screen = (ColorKey)this.screen;
            B7.a_2 back = this.onBack;
            B7.a_2 caller = this.onDismiss;
            ComposeStateHolder.ColorScreen(this.owner, screen, (String)this.name, (String)this.title, (List)this.items, (String)this.subtitle, this.onClick, back, caller, composer, iUpdateChangedFlags);
            return o7.A_2.a;
         case 1:
            S.q_2 composer2 = (S.q_2)obj1;
            ((Integer)obj2).getClass();
            // Kind 1 passes fixed changed flags of 385.
            int iUpdateChangedFlags2 = S.e_2.Y(385);
            a0.a_2 composeContent = (a0.a_2)this.name;
            HomeComposables homeComposables = (HomeComposables)this.title;
            QuizActionDispatcher quizAction = (QuizActionDispatcher)this.subtitle;
            B7.a_2 onDismiss = this.onDismiss;
            B7.a_2 onPlay = (B7.a_2)this.items;
            HomeSections.PlayerCard(this.owner, (PlayerComponentUiState)this.screen, composeContent, homeComposables, this.onClick, quizAction, this.onBack, onDismiss, onPlay, composer2, iUpdateChangedFlags2);
            return o7.A_2.a;
         // Any kind other than 0 or 1 reads the kind 2 layout, so its casts need that constructor.
         default:
            S.q_2 composer3 = (S.q_2)obj1;
            ((Integer)obj2).getClass();
            int iUpdateChangedFlags3 = S.e_2.Y(1);
            ScreenCallback screenCallback = (ScreenCallback)this.subtitle;
            B7.c_2 callback = (B7.c_2)this.items;
            ComponentsKt.LessonCard(this.owner, (PlayerUiState)this.screen, this.onClick, this.onBack, this.onDismiss, (B7.a_2)this.name, (B7.a_2)this.title, screenCallback, callback, composer3, iUpdateChangedFlags3);
            return o7.A_2.a;
      }
   }
}
