/*
 * Returns the Email serializer obtained from its companion object.
 */
package app.login;

import kotlinx.serialization.KSerializer;

public final class LoginEventSerializers {
   public final KSerializer serializer() {
      return Email.Companion.serializer();
   }
}
