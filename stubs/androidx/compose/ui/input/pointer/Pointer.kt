// Stand-in for Jetpack Compose ui (androidx.compose.ui.input.pointer): pointer events as a gesture reads them.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(val position: Offset, val pressed: Boolean, val previousPressed: Boolean) {
    var isConsumed: Boolean = false

    /** The pointer's id, when it went down or moved (uptime) and what it is (touch, mouse, ...). */
    var id: PointerId = PointerId(0)
    var uptimeMillis: Long = 0
    var type: PointerType = PointerType.Touch

    fun consume() {
        isConsumed = true
    }
}

@JvmInline
value class PointerId(val value: Long)

enum class PointerType { Unknown, Touch, Mouse, Stylus, Eraser }

fun PointerInputChange.changedToDownIgnoreConsumed(): Boolean = !previousPressed && pressed

fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed

fun PointerInputChange.changedToDown(): Boolean = !isConsumed && !previousPressed && pressed

/** The pressed mouse buttons, as Android's MotionEvent button state. */
@JvmInline
value class PointerButtons(val packedValue: Int)

val PointerButtons.isSecondaryPressed: Boolean get() = (packedValue and 2) != 0

class PointerEvent(val changes: List<PointerInputChange>, val buttons: PointerButtons = PointerButtons(0))

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    /** The event last handed out (none before the first), and the platform's gesture timeouts and slop. */
    val currentEvent: PointerEvent get() = PointerEvent(emptyList())
    /**
     * Always Android's fixed defaults here, where Compose gives the node's own configuration;
     * currentEvent above stays an empty event unless overridden.
     */
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration get() = androidx.compose.ui.platform.AndroidViewConfiguration
}
