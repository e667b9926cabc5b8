// Stand-in for Jetpack Compose ui (androidx.compose.ui.input.pointer): pointer events as a gesture reads them.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(val position: Offset, val pressed: Boolean, val previousPressed: Boolean) {
    var isConsumed: Boolean = false

    /** When the change happened, in uptime milliseconds. */
    var uptimeMillis: Long = 0L
}

fun PointerInputChange.changedToDown(): Boolean = !isConsumed && !previousPressed && pressed

/** The pressed mouse buttons, as Android's MotionEvent button state. */
@JvmInline
value class PointerButtons(val packedValue: Int)

val PointerButtons.isSecondaryPressed: Boolean get() = (packedValue and 2) != 0

class PointerEvent(val changes: List<PointerInputChange>, val buttons: PointerButtons = PointerButtons(0))

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
