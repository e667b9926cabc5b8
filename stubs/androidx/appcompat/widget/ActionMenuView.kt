// Stand-in for appcompat's ActionMenuView: M is its presenter.
package androidx.appcompat.widget

import android.content.Context
import android.widget.LinearLayout

/**
 * A LinearLayout here; the library's ActionMenuView extends LinearLayoutCompat.
 */
class ActionMenuView(context: Context) : LinearLayout(context) {
    @JvmField var M: n.k? = null
}
