// Minified name (android.support.v4.media.session.b_2, a merged class) of Compose foundation's HandleImageCache (the shared bitmap,
// canvas and draw scope of selection handles) and of kotlinx-serialization's lookups of the serializers of a type's arguments and of
// a class with argument serializers, and of the app's titled list (c).
package android.support.v4.media.session

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

object b_2 {
    @JvmField var a: ImageBitmap? = null
    @JvmField var b: Canvas? = null
    @JvmField var c: CanvasDrawScope? = null

    /** serializersForParameters: each argument's serializer; with [failOnMissing] a missing one throws, else the result is null. */
    @JvmStatic
    fun s(module: SerializersModule, types: List<KType>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        if (failOnMissing) types.map { module.serializer(it) } else types.map { module.serializerOrNull(it) ?: return null }

    /** parametrizedSerializerOrNull: the class's serializer built from its argument serializers, or null. */
    @JvmStatic
    fun n(kClass: KClass<Any>, serializers: List<KSerializer<Any?>>, elementClassifier: () -> KClassifier?): KSerializer<*>? =
        try {
            // elementClassifier is never called here, while the library's
            // parametrizedSerializerOrNull calls it for arrays to get the element class of the
            // array serializer.
            kotlinx.serialization.modules.EmptySerializersModule().serializer(kClass, serializers, false)
        } catch (e: Exception) {
            null
        }

    /** The serializer of a class (kotlinx-serialization's KClass.serializer()). */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(type: KClass<*>): KSerializer<Any?> = type.serializer() as KSerializer<Any?>

    /** screen(name, content) in its compiled form. */
    @JvmStatic
    fun d(name: String, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) =
        screen(name) { content(composer, 0) }

    /** The app's titled list: [title] over each of [items] as its text. */
    @JvmStatic
    fun c(modifier: androidx.compose.ui.Modifier, title: String, items: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.foundation.layout.Column(modifier) {
            androidx.compose.material3.Text(title)
            items.forEach { androidx.compose.material3.Text(it.toString()) }
        }
}
