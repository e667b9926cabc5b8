/*
 * Returns the LoginRoute serializer obtained from its companion object.
 */
package app.login;

import kotlinx.serialization.KSerializer;

public final class LoginResultSerializers {
   public final KSerializer serializer() {
      return LoginRoute.Companion.serializer();
   }
}
