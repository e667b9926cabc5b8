/*
 * Defines the navigation route for confirming a user data change, serialized under its SerialName;
 * typeMap tells navigation how to write and read the UserDataChangeParam argument.
 */
package app.account

import app.serialization.ColorSerializers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.reflect.typeOf

@Serializable
@SerialName("confirm_user_data_change")
data class ConfirmUserDataChangeScreen(val userDataChangeParam: UserDataChangeParam) {
    companion object {
        val typeMap = mapOf(
            Pair(
                typeOf<UserDataChangeParam>(),
                SerializableNavType(
                    ColorSerializers.factory(), 1
                )
            )
        )
    }
}
