package app.login;

import serialization.Serializer;

public final class LoginStateSerializers {
   /**
    * Returns the shared serializer instance for login state.
    */
   public final Serializer serializer() {
      return LoginStateSerializer.INSTANCE;
   }
}
