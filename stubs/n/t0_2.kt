// Stand-in for appcompat's AppCompatSpinner popup anchor view (minified name): E is its pending drawable state runnable.
package n

import android.content.Context
import android.view.View

open class t0_2(context: Context) : View(context) {
    @JvmField var E: Runnable? = null

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
    }
}
