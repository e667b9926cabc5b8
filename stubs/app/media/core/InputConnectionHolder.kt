// Stand-in for Jetpack Compose ui's text input service, holding the view its input connection is made for.
package app.media.core

import android.view.View

class InputConnectionHolder(val view: View)
