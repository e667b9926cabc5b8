package app.account

import app.network.ColorSerializers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.reflect.typeOf

@Serializable
@SerialName("confirm_user_data_change")
data class ConfirmUserDataChangeScreen(val userDataChangeParam: UserDataChangeParam) {
    companion object {
        /**
         * Maps the parameter type to its serializer so the navigation route can encode
         * UserDataChangeParam.
         */
        val serializerRegistry = mapOf(
            Pair(
                typeOf<UserDataChangeParam>(),
                SerializerFactory(
                    ColorSerializers.json(), 1
                )
            )
        )
    }
}
