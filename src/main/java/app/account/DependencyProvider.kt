/*
 * DependencyProvider is a no-argument function whose id selects the value built on each call. The
 * values are kotlinx serializers for routes and data classes, descriptors of the Json element
 * types, a Json instance, or Unit. Ids 14 to 22 throw IllegalStateException naming a scheme, so a
 * default built from one of them fails if the value is read with nothing provided. The class holds
 * no cache, so each invoke runs its branch again.
 */
package app.account

import app.data.model.GrantType
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.model.ModelSerializers
import auth.login.OpeningScreen
import app.quiz.QuizScreenRoute
import app.settings.SettingsScreen
import app.splash.SplashScreen
import app.today.TodayScreen
import app.you.YouScreen
import app.yourprogram.YourProgramScreen
import com.iamviva.app.ui.feature.login.LoginUiState.LoginType
import com.iamviva.app.ui.theme.ColorName

// Lazily created values, chosen by id: serializers, composition-local defaults and format instances.
class DependencyProvider(
    private val id: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        var result: Any? = null
        // Ids outside 0 to 28, negatives included, reach the else branch and return the GrantType
        // serializer.
        when (id) {
            0 -> {
                result = ChangeUserDataParam.serializer()
            }
            1 -> {
                // Object routes get an ObjectSerializer built from a serial name and the single
                // instance, so decoding always yields that same instance.
                result = ObjectSerializer("app.account.AccountScreen", AccountScreen.INSTANCE)
            }
            2 -> {
                // Ids 2 and 5 make the same call, so both give what ModelSerializers.create()
                // returns.
                result = ModelSerializers.create()
            }
            3 -> {
                // Id 3 returns Unit, not a serializer.
                result = Unit
            }
            4 -> {
                result = LoginType.serializer()
            }
            5 -> {
                result = ModelSerializers.create()
            }
            6 -> {
                result = ObjectSerializer("auth.login.OpeningScreen", OpeningScreen.INSTANCE)
            }
            7 -> {
                result = ObjectSerializer("app.quiz.QuizScreenRoute", QuizScreenRoute.INSTANCE)
            }
            8 -> {
                result = SettingsScreen.serializer()
            }
            9 -> {
                result = SplashScreen.serializer()
            }
            10 -> {
                result = TodayScreen.serializer()
            }
            11 -> {
                result = YouScreen.serializer()
            }
            12 -> {
                result = YourProgramScreen.serializer()
            }
            13 -> {
                result = ColorName.serializer()
            }
            14 -> {
                // Ids 14 through 22 never return a value; each only throws, with a message naming
                // its scheme.
                throw IllegalStateException("ButtonScheme missing from the composition")
            }
            15 -> {
                throw IllegalStateException("ProgressIndicatorScheme missing from the composition")
            }
            16 -> {
                throw IllegalStateException("SelectOptionsScheme missing from the composition")
            }
            17 -> {
                throw IllegalStateException("InputScheme missing from the composition")
            }
            18 -> {
                throw IllegalStateException("LessonCardSchema missing from the composition")
            }
            19 -> {
                throw IllegalStateException("FloatingPlayerSchema missing from the composition")
            }
            20 -> {
                throw IllegalStateException("PrimarySubscriptionOptionSchema missing from the composition")
            }
            21 -> {
                throw IllegalStateException("SecondarySubscriptionOptionSchema missing from the composition")
            }
            22 -> {
                throw IllegalStateException("LocalSizeSchema missing from the composition")
            }
            23 -> {
                // Ids 23 to 27 return descriptors in this order: primitive, null, the JsonElement
                // element at index 2, object and array.
                result = JsonPrimitive.serializer().descriptor
            }
            24 -> {
                result = JsonNull.serializer().descriptor
            }
            25 -> {
                // This descriptor is taken by index from JsonElement's own descriptor, not from a
                // serializer of its own.
                result = JsonElement.serializer().descriptor.getElementDescriptor(2)
            }
            26 -> {
                result = JsonObject.serializer().descriptor
            }
            27 -> {
                result = JsonArray.serializer().descriptor
            }
            28 -> {
                // A Json with the default one's configuration and serializers module.
                val from = Json.Default
                // The empty builder block changes nothing, so the copy keeps Json.Default's
                // settings but is a separate instance.
                result = Json(from) {}
            }
            else -> {
                result = GrantType.serializer()
            }
        }
        return result
    }

}
