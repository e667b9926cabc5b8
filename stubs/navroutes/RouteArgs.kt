// Made-up names (package navroutes) of Jetpack Navigation's generateNavArguments and of its decoder of a route from a
// SavedStateHandle (SavedStateHandleDecoder), whose values are already typed.
package navroutes

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.serialization.NamedValueDecoder
import androidx.navigation.serialization.routeArguments
import kotlinx.serialization.KSerializer
import kotlin.reflect.KType

object RouteArgs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun generate(serializer: KSerializer<*>, typeMap: Map<*, *>): List<NamedNavArgument> =
        routeArguments(serializer, typeMap as Map<KType, NavType<*>>).map { NamedNavArgument(it.key, it.value) }
}

/** Reads a route's fields from [handle] by name; [types] gives each argument's NavType. */
class RouteDecoder(handle: SavedStateHandle, val types: Map<Any?, Any?>) :
    NamedValueDecoder({ it in handle }, { d, index -> handle.get<Any?>(d.getElementName(index)) })
