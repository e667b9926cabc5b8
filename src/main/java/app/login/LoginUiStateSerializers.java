/*
 * Returns the serializer for LoginUiState's LoginType, obtained from its companion object.
 */
package app.login;

import com.iamviva.app.ui.feature.login.LoginUiState.LoginType;
import kotlinx.serialization.KSerializer;

public final class LoginUiStateSerializers {
   public final KSerializer serializer() {
      return LoginType.Companion.serializer();
   }
}
