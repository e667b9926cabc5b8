// Stand-in for appcompat's SearchView as far as its query field shows the keyboard: y is the pending request.
package androidx.appcompat.widget

import android.content.Context
import android.widget.AutoCompleteTextView

class SearchView {
    class SearchAutoComplete(context: Context) : AutoCompleteTextView(context) {
        @JvmField var y = false
    }
}
