/*
 * Stores the arguments for ComposeUtil.Companion.AutoScrollingLazyColumn and forwards them in
 * field order each time the Function2 runs. The list state is held under the type A.H_2 and cast
 * to LazyListState only at call time. The composer received by invoke is cast but not forwarded to
 * the column call.
 */
package app.ui;

import app.defaults.ComposeDefaults;
import app.quiz.ComposeUtil;
import java.util.List;

/**
 * Captures many arguments for ComposeUtil.AutoScrollingLazyColumn; the flags last passed are the second changed-flags
 * word.
 */
public final class ConfigAction implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier.Companion target;
   /**
    * Must also be a LazyListState at runtime. The cast in invoke throws ClassCastException
    * otherwise.
    */
   public final A.H_2 state;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.foundation.layout.PaddingValues theme;
   public final androidx.compose.foundation.layout.Arrangement.Vertical shape;
   public final androidx.compose.ui.Alignment.Horizontal modifier;
   public final androidx.compose.foundation.gestures.FlingBehavior colors;
   public final boolean enabled;
   public final float alpha;
   public final long color;
   /**
    * Passed through as the same List reference. Changes made to it elsewhere after construction
    * show up on the next invocation.
    */
   public final List items;
   public final kotlin.jvm.functions.Function1 onClick;
   public final int flags;

   /**
    * Parameter order matches field order except for the extra int before flags, which is not
    * stored.
    */
   public ConfigAction(androidx.compose.ui.Modifier.Companion target, A.H_2 state, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.layout.PaddingValues theme, androidx.compose.foundation.layout.Arrangement.Vertical shape, androidx.compose.ui.Alignment.Horizontal modifier, androidx.compose.foundation.gestures.FlingBehavior colors, boolean enabled, float alpha, long color, List items, kotlin.jvm.functions.Function1 onClick, int unused, int flags) {
      a0.a_2 composeContent = ComposeDefaults.DefaultValue;
      this.target = target;
      this.state = state;
      this.scope = scope;
      this.theme = theme;
      this.shape = shape;
      this.modifier = modifier;
      this.colors = colors;
      this.enabled = enabled;
      this.alpha = alpha;
      this.color = color;
      this.items = items;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj1;
      ((Integer)obj2).getClass();
      // Both values here are computed but are not among the arguments given to
      // AutoScrollingLazyColumn below.
      int iUpdateChangedFlags = S.e_2.Y(100862977);
      int iUpdateChangedFlags2 = S.e_2.Y(this.flags);
      androidx.compose.ui.Modifier.Companion target = this.target;
      A.H_2 state = this.state;
      kotlinx.coroutines.CoroutineScope scope = this.scope;
      androidx.compose.foundation.layout.PaddingValues theme = this.theme;
      androidx.compose.foundation.layout.Arrangement.Vertical shape = this.shape;
      androidx.compose.ui.Alignment.Horizontal modifier = this.modifier;
      androidx.compose.foundation.gestures.FlingBehavior colors = this.colors;
      boolean enabled = this.enabled;
      float alpha = this.alpha;
      long color = this.color;
      List items = this.items;
      kotlin.jvm.functions.Function1 onClick = this.onClick;
      a0.a_2 composeContent = ComposeDefaults.DefaultValue;
      // The call takes twelve arguments, the captured fields in declaration order. state is cast
      // here.
      ComposeUtil.Companion.AutoScrollingLazyColumn(target, (androidx.compose.foundation.lazy.LazyListState) state, scope, theme, shape, modifier, colors, enabled, alpha, color, items, onClick);
      return kotlin.Unit.INSTANCE;
   }
}
