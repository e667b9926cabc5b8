// Stand-in for appcompat's Toolbar: t is its menu view.
package androidx.appcompat.widget

import android.content.Context
import android.widget.FrameLayout

/**
 * A FrameLayout here; the library's Toolbar extends ViewGroup directly.
 */
class Toolbar(context: Context) : FrameLayout(context) {
    @JvmField var t: ActionMenuView? = null
}
