package app.account

import app.data.model.GrantType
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
    /**
     * Each id maps to one value, created fresh on every call.
     */
    override fun invoke(): Any? {
        var result: Any? = null
        // Ids 14 to 22 throw, so a lookup with no provided value fails loudly instead of returning
        // null.
        when (id) {
            0 -> {
                result = AccountOptions.serializer()
            }
            1 -> {
                result = AccountScreen.serializer()
            }
            2 -> {
                result = ModelSerializers.create()
            }
            3 -> {
                result = Unit
            }
            4 -> {
                result = LoginType.createSerializer()
            }
            5 -> {
                result = ModelSerializers.create()
            }
            6 -> {
                result = OpeningScreen.serializer()
            }
            7 -> {
                result = QuizScreenRoute.serializer()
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
                result = ColorName.createSerializer()
            }
            14 -> {
                // Thrown when no value for this id was provided in the composition.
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
                result = a8.A_2.b
            }
            24 -> {
                result = a8.t_2.b
            }
            25 -> {
                result = a8.q_2.b
            }
            26 -> {
                result = a8.x_2.b
            }
            27 -> {
                result = a8.g_2.b
            }
            28 -> {
                // Wraps the component of d.a.d, built with flags true and false, together with
                // d.b.
                val from = a8.c_2.d
                result = a8.o_2(Z2.g_2(true, false, from.a.d as a8.a_2), from.b)
            }
            else -> {
                result = GrantType.serializer()
            }
        }
        return result
    }

}
