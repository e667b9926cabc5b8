// Made-up names (package d) of activity-compose's back-dispatcher owner lookup: the owner type, and
// the view-tree walk's step and tag lookup.
package d

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import com.iamviva.app.R

typealias DialogHost = OnBackPressedDispatcherOwner

class NavItem(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? = when (kind) {
        // The next view up: the parent, while it is a view.
        0 -> (view as View).parent as? View
        // The owner set on the view, if any.
        else -> (view as View).getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
    }

    companion object {
        @JvmField val STEP = NavItem(0)
        @JvmField val LOOKUP = NavItem(1)
    }
}

/** Minified name of ComponentActivity. */
typealias l_2 = androidx.activity.ComponentActivity
