package app.login;

import serialization.Serializer;

public final class LoginFormSerializers {
   /**
    * Returns the shared phone serializer instance.
    */
   public final Serializer serializer() {
      return PhoneSerializer.INSTANCE;
   }
}
