package app.login;

import serialization.Serializer;

public final class LoginEventSerializers {
   /**
    * Returns the shared email serializer instance.
    */
   public final Serializer serializer() {
      return EmailSerializer.INSTANCE;
   }
}
