/*
 * Supplies the serializer for the LoginCommand sealed hierarchy, covering the Email and Phone
 * subclasses.
 */
package app.login

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Companion of [LoginParam] providing its sealed-class serializer.
 */
object LoginParamCompanion {
    /**
     * The subclass and serializer arrays are matched by position, so a new subclass needs its
     * serializer at the same index.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<LoginCommand> = SealedClassSerializer(
        "com.iamviva.app.ui.feature.login.LoginParam",
        LoginCommand::class,
        arrayOf(Email::class, Phone::class),
        arrayOf(Email.serializer(), Phone.serializer())
    )
}
