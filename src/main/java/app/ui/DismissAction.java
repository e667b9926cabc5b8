/*
 * Click handler that marks the dropdown item selected under its key, passes the stored QuizAction
 * to the confirm callback, then hides its owner by setting the shared visible state to false.
 */
package app.ui;

import kotlin.Unit;
import dropdown.DropdownActions;
import dropdown.DropdownItem;
import functions.ClickCallback;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class DismissAction implements ClickCallback {
   public final DropdownItem item;
   public final String key;
   public final Function1 onConfirm;
   public final QuizAction state;
   public final MutableState visible;

   public DismissAction(DropdownItem item, String key, Function1 onConfirm, QuizAction state, MutableState visible) {
      this.item = item;
      this.key = key;
      this.onConfirm = onConfirm;
      this.state = state;
      this.visible = visible;
   }

   @Override
   public final Object invoke() {
      DropdownActions.select(this.item, this.key);
      this.onConfirm.invoke(this.state);
      // Hiding runs last, so the confirm callback still sees the state as visible.
      this.visible.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
