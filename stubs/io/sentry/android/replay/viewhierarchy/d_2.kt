// Stands in for Sentry replay's view hierarchy node: a visitor walks it and, when it answers true, its children.
package io.sentry.android.replay.viewhierarchy

import android.graphics.Rect

class d_2(@JvmField val bounds: Rect, @JvmField val shouldMask: Boolean, @JvmField val children: List<d_2> = emptyList()) {
    fun a(visitor: (d_2) -> Boolean) {
        if (visitor(this)) children.forEach { it.a(visitor) }
    }
}
