/*
 * Picks one of many unrelated one-argument functions by a kind fixed at construction. invoke
 * switches on kind at each call and casts the argument to the type that branch expects. Some kinds
 * ignore the argument, some return an id or key, some configure a NavOptionsBuilder and return
 * Unit, and some build kotlinx serializers. Any unlisted kind returns its argument unchanged.
 */
package app.ui.helpers

import androidx.navigation.NavOptionsBuilder
import app.login.LoginRoute
import app.learning.Feedback
import app.learning.Program
import app.today.TodayRoute as PlaybackRoute
import app.subscription.SubscriptionState
import app.ui.ScreenItem
import app.ui.animation.OffsetLambda
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializerOrNull

/**
 * Single-argument lambdas picked by [kind]: screen transitions, list keys,
 * navigation options and serializer helpers.
 */
@OptIn(InternalSerializationApi::class)
class TransitionLambda(val kind: Int) :
    (Any?) -> Any? {
    /**
     * If the argument has the wrong type, the branch's cast throws ClassCastException. The
     * suppression covers the unchecked KClass<Any> casts in kinds 13 and 14.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            // Kinds 0–2, 9, 10, 12, 16, 17 and 19 never read the argument. Kinds 9 and 10 repeat 0
            // and 1, and 12 repeats 17.
            0 -> s.z_2.c(OffsetLambda(2))
            1 -> s.z_2.e(OffsetLambda(2))
            2 -> x5.b_2.m(0, 13)
            // Returns the runtime class, so each SubscriptionState subtype yields its own KClass.
            3 -> {
                val a0 = p0 as SubscriptionState
                a0::class
            }
            4 -> {
                val a0 = p0 as Feedback
                a0.id
            }
            5 -> {
                val a0 = p0 as l0.K_2
                a0.g(1.2f)
                a0.h(1.2f)
                a0.p(-8.0f)
                a0.s(-160.0f)
                a0.f(-8.0f)
                a0.d(true)
                Unit
            }
            // Kinds 6 and 7 both return the program's key().
            6 -> {
                val a0 = p0 as Program
                a0.key()
            }
            7 -> {
                val a0 = p0 as Program
                a0.key()
            }
            // Pops back to the PlaybackRoute entry with its state saved, then launches single-top
            // with state restored; kind 11 does the same.
            8 -> {
                val a0 = p0 as NavOptionsBuilder
                a0.popUpTo<PlaybackRoute> { saveState = true }
                a0.launchSingleTop = true
                a0.restoreState = true
                Unit
            }
            9 -> s.z_2.c(OffsetLambda(2))
            10 -> s.z_2.e(OffsetLambda(2))
            11 -> {
                val a0 = p0 as NavOptionsBuilder
                a0.popUpTo<PlaybackRoute> { saveState = true }
                a0.launchSingleTop = true
                a0.restoreState = true
                Unit
            }
            12 -> x5.b_2.m(0, 15)
            13 -> {
                val a0 = p0 as KClass<Any>
                // falls back to a polymorphic serializer for interfaces
                a0.serializerOrNull() ?: if (Z7.c0_2.h(a0)) PolymorphicSerializer(a0) else null
            }
            // Same lookup as kind 13 wrapped as nullable; a failed lookup stays null through the
            // safe call.
            14 -> {
                val a0 = p0 as KClass<Any>
                (a0.serializerOrNull() ?: if (Z7.c0_2.h(a0)) PolymorphicSerializer(a0) else null)?.nullable
            }
            // Non-inclusive, so the LoginRoute entry itself stays on the back stack.
            15 -> {
                val a0 = p0 as NavOptionsBuilder
                a0.popUpTo<LoginRoute> { inclusive = false }
                Unit
            }
            16 -> s.z_2.a(t.d_2.r(500, 100, null, 4), 2)
            17 -> x5.b_2.m(0, 15)
            18 -> {
                val a0 = p0 as ScreenItem
                a0.id
            }
            19 -> x5.b_2.m(300, 8)
            20 -> {
                val a0 = p0 as ScreenItem
                a0.key()
            }
            // Unlike kind 15, this pop also removes LoginRoute itself.
            21 -> {
                val a0 = p0 as NavOptionsBuilder
                a0.launchSingleTop = true
                a0.popUpTo<LoginRoute> { inclusive = true }
                Unit
            }
            // Elements get their indexes in the order added here, so reordering these lines
            // changes each element's index.
            22 -> {
                val a0 = p0 as ClassSerialDescriptorBuilder
                a0.element("JsonPrimitive", a8.n_2(C6.a_2(23)))
                a0.element("JsonNull", a8.n_2(C6.a_2(24)))
                a0.element("JsonLiteral", a8.n_2(C6.a_2(25)))
                a0.element("JsonObject", a8.n_2(C6.a_2(26)))
                a0.element("JsonArray", a8.n_2(C6.a_2(27)))
                Unit
            }
            // Writes the key into the builder through b8.w_2.a, then appends ':' and the element's
            // toString() text.
            23 -> {
                val a0 = p0 as Map.Entry<*, *>
                val key = a0.key as String
                val value = a0.value as JsonElement
                val builder = StringBuilder()
                b8.w_2.a(builder, key)
                builder.append(':').append(value).toString()
            }
            // Kinds 24 and 26 return Unit whatever the argument.
            24 -> Unit
            // Lower-cases with Locale.ROOT, so the device locale does not affect the result, then
            // capitalises the first character. An empty string is returned as is.
            25 -> {
                val a0 = p0 as String
                val locale = Locale.ROOT
                var result = a0.lowercase(locale)
                if (result.isNotEmpty()) {
                    val first = result[0]
                    var head = first.toString().uppercase(locale)
                    // When the upper-case form of the first character has several characters, only
                    // its first stays upper case. For example, "ßa" upper-cases 'ß' to "SS",
                    // giving "Ssa".
                    if (head.length > 1) {
                        // U+0149 keeps its full upper-case expansion
                        if (first != '\u0149') {
                            head = head[0].toString() + head.substring(1).lowercase(locale)
                        }
                    } else {
                        // A single character takes its title case, so "hELLO" becomes "Hello".
                        head = Character.toTitleCase(first).toString()
                    }
                    result = head + result.substring(1)
                }
                result
            }
            26 -> Unit
            else -> p0
        }
}
