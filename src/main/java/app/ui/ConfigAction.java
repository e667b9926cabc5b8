package app.ui;

import app.defaults.ComposeDefaults;
import app.quiz.ComposeUtil;
import java.util.List;

/**
 * Captures many arguments for the items panel; the flags last passed are the second changed-flags
 * word.
 */
public final class ConfigAction implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier.Companion target;
   public final A.H_2 state;
   public final R7.c_2 scope;
   public final androidx.compose.foundation.layout.PaddingValues theme;
   public final z.h shape;
   public final e0.g_2 modifier;
   public final w.m_2 colors;
   public final boolean enabled;
   public final float alpha;
   public final long color;
   public final List items;
   public final kotlin.jvm.functions.Function1 onClick;
   public final int flags;

   public ConfigAction(androidx.compose.ui.Modifier.Companion target, A.H_2 state, R7.c_2 scope, androidx.compose.foundation.layout.PaddingValues theme, z.h shape, e0.g_2 modifier, w.m_2 colors, boolean enabled, float alpha, long color, List items, kotlin.jvm.functions.Function1 onClick, int unused, int flags) {
      // This local value is never stored, so it has no effect on the action.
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
      // The first changed-flags word is a fixed value, whatever the action was built with.
      int iUpdateChangedFlags = S.e_2.Y(100862977);
      // The stored flags go in without setting the lowest bit, unlike the other actions.
      int iUpdateChangedFlags2 = S.e_2.Y(this.flags);
      androidx.compose.ui.Modifier.Companion target = this.target;
      A.H_2 state = this.state;
      R7.c_2 scope = this.scope;
      androidx.compose.foundation.layout.PaddingValues theme = this.theme;
      z.h shape = this.shape;
      e0.g_2 modifier = this.modifier;
      w.m_2 colors = this.colors;
      boolean enabled = this.enabled;
      float alpha = this.alpha;
      long color = this.color;
      List items = this.items;
      kotlin.jvm.functions.Function1 onClick = this.onClick;
      a0.a_2 composeContent = ComposeDefaults.DefaultValue;
      ComposeUtil.ItemsPanel(target, state, scope, theme, shape, modifier, colors, enabled, alpha, color, items, onClick, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
      return kotlin.Unit.INSTANCE;
   }
}
