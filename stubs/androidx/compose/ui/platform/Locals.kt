// Stand-in for Jetpack Compose ui (androidx.compose.ui.platform): the Android composition locals.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
/**
 * Unprovided, density 1 is used, where Compose throws.
 */
val LocalDensity = staticCompositionLocalOf { Density(1f) }
val LocalInspectionMode = staticCompositionLocalOf { false }

/** The facade the decompiled code names the Android locals by, with their minified names. */
object AndroidCompositionLocals_androidKt {
    @JvmField val a = LocalConfiguration
    @JvmField val b = LocalContext

    @JvmStatic fun getLocalLifecycleOwner() = androidx.lifecycle.compose.LocalLifecycleOwner

    @JvmField val c = androidx.compose.ui.res.LocalImageVectorCache
    @JvmField val d = androidx.compose.ui.res.LocalResourceIdCache
}

/** The platform's gesture timeouts and distances. */
interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val doubleTapMinTimeMillis: Long
    val touchSlop: Float

    /** The fastest fling, in pixels a second (the library's maximumFlingVelocity default). */
    fun maximumVelocity(): Float = Float.MAX_VALUE
}

/** Android's defaults (android.view.ViewConfiguration), the slop at density 1. */
object AndroidViewConfiguration : ViewConfiguration {
    override val longPressTimeoutMillis = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    override val doubleTapTimeoutMillis = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    override val doubleTapMinTimeMillis = 40L
    /**
     * Fixed here, and the fling limit stays Float.MAX_VALUE; Compose's Android configuration reads
     * the scaled slop and fastest fling from the view's configuration.
     */
    override val touchSlop = 8f
}

/**
 * Unprovided, Android's defaults are used, where Compose throws.
 */
val LocalViewConfiguration = staticCompositionLocalOf<ViewConfiguration> { AndroidViewConfiguration }

/** Shows and hides the on-screen keyboard. */
interface SoftwareKeyboardController {
    fun show()
    fun hide()
}

val LocalSoftwareKeyboardController = staticCompositionLocalOf<SoftwareKeyboardController?> { E0.z0_2() }

/** Opens a URI. */
interface UriHandler {
    fun openUri(uri: String)

    /** Minified name of [openUri]. */
    fun a(uri: String) = openUri(uri)
}

/** Opens a URI with an ACTION_VIEW intent from [context]. */
class AndroidUriHandler(private val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

val LocalUriHandler = staticCompositionLocalOf<UriHandler> { error("CompositionLocal LocalUriHandler not present") }
