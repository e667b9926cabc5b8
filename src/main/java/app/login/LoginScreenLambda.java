/*
 * Stateless singleton composable lambda that reads the current X_2 from the composer inside one
 * group and returns its c field.
 */
package app.login;

import androidx.compose.runtime.Composer;
import functions.ComposeLambda;
import z.X_2;

public final class LoginScreenLambda implements ComposeLambda {
   public static final LoginScreenLambda INSTANCE = new LoginScreenLambda();

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      final Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The fixed key and the paired endGroup keep this group stable across recompositions.
      composer.startGroup(-1311357069);
      final X_2.Companion holders = X_2.Companion;
      final X_2 holder = X_2.Companion.current(composer);
      composer.endGroup(false);
      return holder.c;
   }
}
