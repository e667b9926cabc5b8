// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.shape): rounded shapes.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val topStart: Any, val topEnd: Any, val bottomEnd: Any, val bottomStart: Any) : Shape {
    constructor(size: Dp) : this(size, size, size, size)
    /**
     * A percent outside 0..100 is kept here, while Compose rejects it.
     */
    constructor(percent: Int) : this(percent, percent, percent, percent)
    constructor(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)) :
        this(topStart as Any, topEnd as Any, bottomEnd as Any, bottomStart as Any)
}

val CircleShape = RoundedCornerShape(50)
