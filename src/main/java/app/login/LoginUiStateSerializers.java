package app.login;

import com.iamviva.app.ui.feature.login.LoginUiState.LoginType;
import serialization.Serializer;

public final class LoginUiStateSerializers {
   public final Serializer serializer() {
      // The serializer is created lazily once and then reused.
      return (Serializer)LoginType.$cachedSerializer$delegate.getValue();
   }
}
