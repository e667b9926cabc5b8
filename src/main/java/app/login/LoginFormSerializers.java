/*
 * Returns the Phone serializer obtained from its companion object.
 */
package app.login;

import kotlinx.serialization.KSerializer;

public final class LoginFormSerializers {
   public final KSerializer serializer() {
      return Phone.Companion.serializer();
   }
}
