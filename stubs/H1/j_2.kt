// Stand-in for androidx.fragment's DialogFragment (minified name): its dismiss listener and dialog.
package H1

import android.app.Dialog
import android.content.DialogInterface

class j_2(@JvmField val m0: DialogInterface.OnDismissListener) {
    @JvmField var u0: Dialog? = null
}
