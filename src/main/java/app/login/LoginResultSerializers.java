package app.login;

import serialization.Serializer;

public final class LoginResultSerializers {
   public final Serializer serializer() {
      // Returns the shared login serializer instance.
      return LoginSerializer.INSTANCE;
   }
}
