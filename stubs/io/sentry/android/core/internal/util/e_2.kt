// Stands in for Sentry's FirstDrawDoneListener: runs its listener once, at a view's first draw.
package io.sentry.android.core.internal.util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import io.sentry.j_2

class e_2(val view: View, val listener: j_2) : ViewTreeObserver.OnDrawListener {
    private var done = false

    override fun onDraw() {
        if (done) return
        done = true
        Handler(Looper.getMainLooper()).postAtFrontOfQueue(listener)
        view.post { view.viewTreeObserver.removeOnDrawListener(this) }
    }
}
