/*
 * Composable lambda that captures the ten arguments of one QuizFooter call and replays them on
 * each invoke, adding the supplied composer and flags computed from a constant.
 */
package app.ui;

import app.quiz.QuizActionDispatcher;
import app.theme.schemes.FloatingPlayerSchema;
import kotlin.Unit;
import functions.ClickCallback;
import functions.ComposeLambda;
import androidx.compose.ui.graphics.ImageBitmap;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class QuizFooterLambda implements ComposeLambda {
   /**
    * Holds an ImageBitmap, passed as QuizFooter's first argument.
    */
   public final ImageBitmap typography;
   public final FloatingPlayerSchema state;
   public final String title;
   public final String subtitle;
   public final boolean expanded;
   public final boolean enabled;
   public final ClickCallback onClick;
   public final ClickCallback onLongClick;
   public final ClickCallback onDismiss;
   public final QuizActionDispatcher retryAction;

   /**
    * Only stores references and drops the changed parameter, so repeated invokes render with the
    * same captured values.
    */
   public QuizFooterLambda(ImageBitmap typography, FloatingPlayerSchema state, String title, String subtitle, boolean expanded, boolean enabled, ClickCallback onClick, ClickCallback onLongClick, ClickCallback onDismiss, QuizActionDispatcher retryAction, int changed) {
      this.typography = typography;
      this.state = state;
      this.title = title;
      this.subtitle = subtitle;
      this.expanded = expanded;
      this.enabled = enabled;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDismiss = onDismiss;
      this.retryAction = retryAction;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer;
      int changedFlags;
      currentComposer = (Composer)composer;
      // Flags come from changedFlags(7) on every call; the incoming changed argument is not
      // consulted, so changing how recomposition is signalled means editing this constant.
      changedFlags = ComposeUtils.changedFlags(7);
      QuizFooterKt.QuizFooter(this.typography, this.state, this.title, this.subtitle, this.expanded, this.enabled, this.onClick, this.onLongClick, this.onDismiss, this.retryAction, currentComposer, changedFlags);
      return Unit.INSTANCE;
   }
}
