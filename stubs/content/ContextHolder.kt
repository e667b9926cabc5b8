// Stand-in for the library holder of an Android context that DispatchTask's kind 0 hands on.
package content

import android.content.Context

class ContextHolder(val context: Context)
