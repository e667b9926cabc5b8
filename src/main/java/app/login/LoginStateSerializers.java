/*
 * Returns the OtpRoute serializer obtained from its companion object.
 */
package app.login;

import kotlinx.serialization.KSerializer;

public final class LoginStateSerializers {
   public final KSerializer serializer() {
      return OtpRoute.Companion.serializer();
   }
}
