// Stand-in for Jetpack Compose ui's holder of the Android view it is attached to.
package views

import android.view.View

class ViewOwner(val view: View)
