/*
 * Serializable navigation route for the player screen, carrying an optional Session that defaults
 * to null.
 */
package app.ui.components

import app.account.SerializableNavType
import app.serialization.ColorSerializers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@Serializable
@SerialName("player")
data class PlayerScreen(val session: Session? = null) {
    public companion object {
        /**
         * Type map passed to toRoute so the nullable Session argument is decoded through
         * SerializableNavType.
         */
        public val serializers: Map<KType, SerializableNavType> =
            mapOf(typeOf<Session?>() to SerializableNavType(ColorSerializers.factory()))
    }
}
